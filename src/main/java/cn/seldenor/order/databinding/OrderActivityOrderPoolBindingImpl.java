/*
 * Binds the order pool screen's layout to an OrderPoolViewModel. Three text views follow the view
 * model's allOrderText, sortText and loadingText fields, the recycler view receives the orders
 * list, and an included top layout gets the same view model. Changes arrive through onFieldChange
 * or setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose bits are set. Clicks on
 * two container layouts go through IndexClickListener to onIndexClick, which forwards an index to
 * the view model.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

@SuppressWarnings("unchecked")
public class OrderActivityOrderPoolBindingImpl extends OrderActivityOrderPoolBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover every view the layout binds; slot 0, the root, includes
        // order_layout_top, and that include's binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"order_layout_top"},
            new int[] {7},
            new int[] {cn.seldenor.order.R.layout.order_layout_top});
        // Views that carry an id but no binding expression are still mapped, to slots 8, 9 and 10,
        // so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.ll_searching, 8);
        sViewsWithIds.put(cn.seldenor.order.R.id.srl_load, 9);
        sViewsWithIds.put(cn.seldenor.order.R.id.nsv_load, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included top layout; it is invalidated, flushed and given a lifecycle owner
     * together with this binding.
     */
    @Nullable
    public final cn.seldenor.order.databinding.OrderLayoutTopBinding mboundView07;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public OrderActivityOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are tracked, matching registration slots 0 to 3 used in
        // executeBindings and onFieldChange; the remaining arguments hand the views in slots 5, 8,
        // 10, 9, 2 and 4 to the base class.
        super(bindingComponent, root, 4
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout used to mark this view for binding, which frees the view's
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView07 = (cn.seldenor.order.databinding.OrderLayoutTopBinding) bindings[7];
        // Registers the include as a child binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView07);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.emptyText.setTag(null);
        this.hintText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        // Starts with a full pass pending so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0x20 is enough for a full refresh because every group mask in
                // executeBindings includes it; for example, 0x20 & 0x31 is nonzero, so
                // allOrderText is read again. Assignment rather than OR drops any earlier bits.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings flushes it.
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order pool view model id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (FourthCodes.orderPoolViewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderPoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of every group mask, so a new view model causes all four
            // observables to be read and registered again and the top layout to receive it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(FourthCodes.orderPoolViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is allOrderText, 1 sortText, 2
        // orders and 3 loadingText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllOrderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSortText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrders((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllOrderText(androidx.databinding.ObservableField<java.lang.String> ViewModelAllOrderText, int fieldId) {
        // Only a whole-object change notification, FourthCodes._all, marks the text dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortText(androidx.databinding.ObservableField<java.lang.String> ViewModelSortText, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrders(androidx.databinding.ObservableArrayList<ListItem> ViewModelOrders, int fieldId) {
        // A list change reported with FourthCodes._all sets flag 0x4, which sends the whole list
        // to the recycler view again.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingText, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSortTextGet = null;
        java.lang.String viewModelAllOrderTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllOrderText = null;
        java.lang.String viewModelLoadingTextGet = null;
        androidx.databinding.ObservableArrayList<ListItem> viewModelOrders = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingText = null;
        cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortText = null;

        // 0x3f covers all six flags. Each group mask below combines one field bit with 0x10 (view
        // model) and 0x20 (full invalidation).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allOrderText
                    viewModelAllOrderText = viewModel.getAllOrderText();
                }
                // Registration happens even when the field is null, so an observable from a
                // previous view model stops being watched in slot 0.
                updateRegistration(0, viewModelAllOrderText);
                if (viewModelAllOrderText != null) {
                    // read viewModel.allOrderText.get()
                    viewModelAllOrderTextGet = viewModelAllOrderText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortText
                    viewModelSortText = viewModel.getSortText();
                }
                updateRegistration(1, viewModelSortText);
                if (viewModelSortText != null) {
                    // read viewModel.sortText.get()
                    viewModelSortTextGet = viewModelSortText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getOrders();
                }
                // The list is only registered, not unpacked; the adapter below receives the list
                // object itself, which may be null.
                updateRegistration(2, viewModelOrders);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingText
                    viewModelLoadingText = viewModel.getLoadingText();
                }
                updateRegistration(3, viewModelLoadingText);
                if (viewModelLoadingText != null) {
                    // read viewModel.loadingText.get()
                    viewModelLoadingTextGet = viewModelLoadingText.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model, loadRecyclerData receives null.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelOrders);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The top layout shares this view model and is updated only when the view model
            // changes or on full invalidation.
            this.mboundView07.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners never change, so they are attached only on full invalidation (0x20),
            // not on each data change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A missing view model or field leaves the value null, and that null is what the text
            // setter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLoadingTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelAllOrderTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelSortTextGet);
        }
        // Runs the included binding's pending work in the same pass, after this layout's views are
        // set.
        executeBindingsOn(mboundView07);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 1 is mboundView1's listener, and its click passes 1 to isFastClick. A
                    // null view model makes the click do nothing.
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 2 is mboundView3's listener and passes 2.
                    viewModel.isFastClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allOrderText
        flag 1 (0x2L): viewModel.sortText
        flag 2 (0x4L): viewModel.orders
        flag 3 (0x8L): viewModel.loadingText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
