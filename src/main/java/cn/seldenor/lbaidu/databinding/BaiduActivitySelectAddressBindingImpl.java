/*
 * Binds the select-address view model to its layout: the model's address list drives the recycler
 * view, and a tap on the clickable text is routed back to the model. The list is an observable
 * array registered as local field 0, so any change to it sets a dirty bit and schedules a rebind.
 * executeBindings reads the list whenever any bit is set, re-registers it, and reloads the
 * recycler. The click listener is attached only on a full refresh. Clicks pass through
 * onIndexClick, which checks for a view model before forwarding.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;

import cn.seldenor.lbaidu.BR;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.lpublic.item.ListItem;

public class BaiduActivitySelectAddressBindingImpl extends BaiduActivitySelectAddressBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search field has no binding expression, so it is located by id into slot 3; slots 1
        // and 2 hold the tagged clickable text and recycler view.
        sViewsWithIds.put(cn.seldenor.lbaidu.R.id.et_search, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BaiduActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, clickable text, recycler view and search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaiduActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable address list, which is watched at id 0.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[2]
            , (EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clickText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; together with 0x1 for the list and 0x2 for the
                // view model, the three make up the mask 0x7.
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
        boolean variableSet = true;
        if (BR.selectAddressViewModel == variableId) {
            setViewModel((BaiduSelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaiduSelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model changed, so the next executeBindings re-reads its list and moves the
            // registration to the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectAddressViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressItems((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressItems(ObservableArrayList<ListItem> ViewModelAddressItems, int fieldId) {
        // Only a fieldId equal to _all marks the list dirty; any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ListItem> viewModelAddressItems = null;
        cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel viewModel = mViewModel;

        // 0x7 covers the list, the view model and full refresh, so any dirty bit re-reads the
        // list; with a null view model the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.addressItems
                viewModelAddressItems = viewModel.getAddressItems();
            }
            // Re-registering with the value just read moves observation from any old list to the
            // current one, or to nothing when it is null.
            updateRegistration(0, viewModelAddressItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model; how null is handled is up to
            // loadRecyclerData.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelAddressItems);
        }
        // The listener is set only when the full-refresh bit is set, and the constructor's
        // invalidateAll sets that bit for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickText.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a model set after binding is used, and a click with
        // no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the literal 1 rather than sourceId; with only this one callback created, the
            // two are equal.
            viewModel.isFastClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
