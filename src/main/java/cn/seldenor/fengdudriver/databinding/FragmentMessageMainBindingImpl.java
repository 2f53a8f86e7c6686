/*
 * Concrete binding for the message center screen. It feeds a MessageCenterViewModel's title and
 * list into the layout and passes the same model to an included order_layout_top binding.
 * mDirtyFlags has bits for the title field, the list, the model and a full invalidate.
 * executeBindings consumes these bits, re-registers the title field and the list as observable
 * slots 0 and 1, and writes only to the views whose mask matches. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to the included binding so it stays
 * in step.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.databinding.OrderLayoutTopBinding;

import cn.seldenor.lpublic.item.ListItem;

public class FragmentMessageMainBindingImpl extends FragmentMessageMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings. The include sits inside the view at
        // index 0, and its binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        int[] createItemLayoutOrderLayoutTopIds = {
            cn.seldenor.fengdudriver.R.layout.order_layout_top
            };
        sIncludes.setIncludes(0, 
            new String[] {"order_layout_top"},
            new int[] {3},
            createItemLayoutOrderLayoutTopIds);
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are taken from another module's R class. The refresh layout and the scroll
        // view land in slots 4 and 5.
        sViewsWithIds.put(cn.seldenor.mspecially.R.id.srl_load, 4);
        sViewsWithIds.put(cn.seldenor.mspecially.R.id.nsv_load, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    public final OrderLayoutTopBinding mboundView1;

    public FragmentMessageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMessageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], [5] and [4] become recyclerView, scrollView and refreshLayout. The 2 is the
        // number of observable slots.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.mboundView1 = (OrderLayoutTopBinding) bindings[3];
        // Registers the include as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still triggers every step, because each mask tested in
                // executeBindings (0xf, 0xe, 0xd and 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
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
        // Pending work in the include counts as pending work here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.fengdudriver.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xe, 0xd and 0xc, so a new model refreshes the list, the
            // title and the include's model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 is the list, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<ListItem> ViewModelList, int fieldId) {
        // A change reported with field id 0 sets bit 0x2, so the next pass reloads recyclerView.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableArrayList<ListItem> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        cn.seldenor.fengdudriver.viewmodel.MessageCenterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



            // Example: a change to the list alone gives flags 0x2. 0x2 & 0xe is non-zero, so the
            // list is re-read and reloaded. 0x2 & 0xd and 0x2 & 0xc are zero, so the title and the
            // include are left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Re-registering moves the observer to the current list, or removes it when
                    // the model is null.
                    updateRegistration(1, viewModelList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.getTitleField();
                }
                updateRegistration(0, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelList is null when no model is set, and it is passed on as is.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Handing the model to the include schedules the include's own rebind, which
            // executeBindingsOn below then applies.
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
        }
        // This runs after the include has received its model, so the include's views reflect that
        // model in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
