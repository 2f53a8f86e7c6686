/*
 * Concrete binding for the main fragment layout that pushes SpeciallyMainViewModel state into its
 * views. The item list goes to a BindingRecycleView, the order mode sets the container's
 * visibility, and a TextView click is forwarded to the view model. setViewModel and the two
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock and refreshes only the views whose inputs changed.
 * updateRegistration keeps listeners on the current items list and orderModeField, so replacing
 * either one in the view model is picked up on the next pass.
 */
package cn.seldenor.mspecially.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.third.ThirdCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class SpeciallyFragmentMainBindingImpl extends SpeciallyFragmentMainBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id table are passed to mapBindings, so it locates the
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final BindingRecycleView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback6;

    public SpeciallyFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, indexed by their binding tags: 0 is the root
        // LinearLayout, 1 is layoutContainer, 2 is the clickable TextView and 3 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SpeciallyFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        // Each view's binding tag is dropped once the view has been mapped. setRootTag then marks
        // the root as belonging to this binding.
        this.layoutContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BindingRecycleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        // Schedules the first full bind. It must run after every field above is assigned, because
        // executeBindings reads those fields and installs mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 is enough for a full refresh. Both section masks in
                // executeBindings, 0xd and 0xe, include 0x8, so every view is bound on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A false return tells the caller that this layout has
        // no variable with that id.
        if (ThirdCodes.viewModel == variableId) {
            setViewModel((SpeciallyMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeciallyMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls inside both masks, 0xd and 0xe. A new view model therefore re-reads
            // items and orderModeField, and it rebinds both the list and the container's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(ThirdCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the items
        // list and 1 is orderModeField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList<ListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderModeField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ListItem> ViewModelItems, int fieldId) {
        // Only a change of the whole object, the _all id, marks the list dirty. Any other property
        // id returns false and triggers no rebind.
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderModeField(ObservableInt ViewModelOrderModeField, int fieldId) {
        // Sets flag 1, which only the 0xe section reads, so a change of order mode leaves the list
        // untouched.
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // are being updated then set fresh bits and cause another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOrderModeFieldInversePoolVisibility = 0;
        ObservableArrayList<ListItem> viewModelItems = null;
        SpeciallyMainViewModel viewModel = mViewModel;
        int viewModelOrderModeField = 0;

        // The mask 0xf covers flags 0 to 3.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves slot 0's listener to the current list, or drops it when the view model
                    // or its list is null.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.orderModeField
                    ObservableInt viewModelOrderModeField2 = null;
                    // read viewModel.orderModeField != 0
                    boolean viewModelOrderModeFieldInverse = false;

                    if (viewModel != null) {
                        // read viewModel.orderModeField
                        viewModelOrderModeField2 = viewModel.getOrderModeField();
                    }

                    // Does the same for slot 1, so that a new ObservableInt instance in the view
                    // model is observed from now on.
                    updateRegistration(1, viewModelOrderModeField2);

                    // A missing field or view model leaves the mode at 0, which shows the
                    // container.
                    if (viewModelOrderModeField2 != null) {
                        // read viewModel.orderModeField.get()
                        viewModelOrderModeField = viewModelOrderModeField2.get();
                    }

                        // read viewModel.orderModeField != 0 ? true : false
                    viewModelOrderModeFieldInverse = (viewModelOrderModeField) != (0);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelOrderModeFieldInverse) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                // Example: an orderModeField of 2 makes the inverse true and gives View.GONE,
                // while 0 gives View.VISIBLE.
                if((dirtyFlags & 0xeL) != 0) {
                    // the list container is only shown while orderModeField is 0
                    if(viewModelOrderModeFieldInverse) {
                            viewModelOrderModeFieldInversePoolVisibility = View.GONE;
                    }
                    else {
                            viewModelOrderModeFieldInversePoolVisibility = View.VISIBLE;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the list read above, which is null when there is no view model or no list.
            BindingAdapterKt.loadRecyclerData(this.mboundView3, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Flag 3 is set by invalidateAll, not by setViewModel or by field changes. The click
            // listener is therefore attached on a full refresh and is not reinstalled when only
            // the view model changes.
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutContainer.setVisibility(viewModelOrderModeFieldInversePoolVisibility);
        }
    }
    @Override
    public final void onIndexClick(int position, View callbackArg_0) {
        SpeciallyMainViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.isFastClick(1);
        }
    }
    /**
     * The all-ones starting value lasts only until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.orderModeField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.orderModeField != 0
        flag 5 (0x20L): viewModel.orderModeField == 0
    flag mapping end*/
}
