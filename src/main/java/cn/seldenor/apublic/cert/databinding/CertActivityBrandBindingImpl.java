/*
 * Concrete binding for cert_activity_brand that keeps the brand view model's list and label on
 * screen. Each change sets a bit in mDirtyFlags: setViewModel sets 0x4 and invalidateAll sets 0x8,
 * while changes of the observed list or label field arrive through onFieldChange as 0x1 or 0x2.
 * executeBindings takes and clears the flags under the lock and rereads only the values whose
 * masks match. It re-registers listeners on the observables it read and pushes the results to the
 * TextView, the recycler and the included cert_layout_top2 binding, whose own pending bindings run
 * at the end.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.LetterView;

import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.apublic.cert.BR;

public class CertActivityBrandBindingImpl extends CertActivityBrandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the TextView, 2 the recycler, 3 the
        // cert_layout_top2 binding included under slot 0, and 4 the view with id lv_letter.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top2"},
            new int[] {3},
            new int[] {R.layout.cert_layout_top2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_letter, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final CertLayoutTop2Binding mboundView1;
    @NonNull
    public final TextView mboundView2;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8, which still
     * matches every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CertActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots, 0 for the item list and 1 for the label field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LetterView) bindings[4]
            , (BindingRecycleView) bindings[2]
            );
        this.mboundView1 = (CertLayoutTop2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the layout gave these views for slot lookup.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // Invalidates the include too, so a full refresh also rebinds cert_layout_top2.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.brandViewModel; any other id leaves the binding untouched and
        // reports false.
        if (BR.brandViewModel == variableId) {
            setViewModel((CertBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's property, then schedules executeBindings.
        notifyPropertyChanged(BR.brandViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast depends on the slot: updateRegistration(0) holds the list and
                // updateRegistration(1) holds the label field.
                return onTextChange((ObservableArrayList<ListItem>) object, fieldId);
            case 1 :
                return onTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(ObservableArrayList<ListItem> TextChange, int fieldId) {
        // Only changes reported as BR._all mark the list dirty; a true result tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(ObservableField<String> TextChange, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textChange1 = null;
        androidx.databinding.ObservableField<java.lang.String> textChange1TextChange = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> itemsGetBrandItems = null;
        cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel itemsViewModel = mViewModel;

        // Masks by bit: 0xd means list, model or full refresh; 0xe means label, model or full; 0xc
        // means model or full. A list change alone (0x1) matches only 0xd, so the recycler reloads
        // while the text and include stay as they are. setViewModel (0x4) matches all three masks.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (itemsViewModel != null) {
                            // read items.brandItems
                            itemsGetBrandItems = itemsViewModel.getItems();
                        }
                        // Moves slot 0's listener to the list just read; with a null model the
                        // list is null and slot 0 stops observing.
                        updateRegistration(0, itemsGetBrandItems);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (itemsViewModel != null) {
                            // read items.searchText
                            textChange1TextChange = itemsViewModel.getBrandLabel();
                        }
                        updateRegistration(1, textChange1TextChange);


                        // A null model or null field leaves textChange1 null, and that null is
                        // passed to setText.
                        if (textChange1TextChange != null) {
                            // read items.searchText.get()
                            textChange1 = textChange1TextChange.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textChange1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recycleView, itemsGetBrandItems);
        }
        // Runs the include's pending bindings in the same pass, after it has received the model.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.brandItems
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
