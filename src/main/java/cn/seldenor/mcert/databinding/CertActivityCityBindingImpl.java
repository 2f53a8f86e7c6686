/*
 * Connects the city screen to a CertCityViewModel: a root LinearLayout, a TextView with a click
 * listener, and a BindingRecycleView fed with the view model's city item list. Setting the view
 * model, or an _all change on that observable list, sets a bit in mDirtyFlags. executeBindings
 * later takes the flags and clears them under the lock. It then re-registers the list as local
 * field 0 and passes it to loadRecyclerData. Clicks on the TextView return through onIndexClick,
 * which calls the current view model if one is set.
 */
package cn.seldenor.mcert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.first.FirstCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertActivityCityBindingImpl extends CertActivityCityBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to place, and
     * the bindings array holds just the three bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // pending rebinds: 0x1 list changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view read below at indices 0 to
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the city item list registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the click listener and loads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every branch in executeBindings tests a mask that
                // includes 0x4, so one full rebind also covers the list and view-model work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for FirstCodes.viewModel; any other id is ignored. A value of the
        // wrong type with that id fails the cast.
        boolean variableSet = true;
        if (FirstCodes.viewModel == variableId) {
            setViewModel((cn.seldenor.mcert.viewmodel.CertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mcert.viewmodel.CertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is requested.
        notifyPropertyChanged(FirstCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the city list, is observed; any other id reports no change.
                return onChangeList((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<ListItem> List, int fieldId) {
        // Returning true lets ViewDataBinding schedule the rebind; any other field id leaves the
        // flags as they were.
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set during the pass for the next
            // executeBindings instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mcert.viewmodel.CertCityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<ListItem> viewModelList = null;

        // 0x7 covers all three bits. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 =
        // 2, so the list is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelList = viewModel.getCityItems();
                }
                // Replaces the listener on field 0; when no view model is set, null is passed and
                // the old list is no longer observed.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 is final, so only the full-rebind bit needs to set it.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.mboundView2, viewModelList);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int index, android.view.View callbackArg_0) {
        // Reads mViewModel once, so the null check and the call see the same object; with no view
        // model the click does nothing.
        cn.seldenor.mcert.viewmodel.CertCityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.isFastClick(-1);
        }
    }
}
