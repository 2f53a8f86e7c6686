package cn.seldenor.order.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import app.codes.fourth.FourthCodes;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel;

public class OrderActivitBillDetailBindingImpl extends OrderActivitBillDetailBinding implements IndexClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"order_layout_top"}, new int[]{4}, new int[]{R.layout.order_layout_top});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final OrderLayoutTopBinding mboundView01;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public OrderActivitBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderActivitBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[1], (AutoBindingRecycleView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (OrderLayoutTopBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.tvPrice.setTag(null);
        this.rvPriceDetails.setTag(null);
        this.tvValuationRule.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (FourthCodes.viewModel == variableId) {
            setViewModel((OrderBillDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderBillDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FourthCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != FourthCodes._all || localFieldId > 2) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBillDetailViewModel viewModel = mViewModel;
        ObservableField<CharSequence> viewModelPriceSpan = null;
        ObservableArrayList<ListItem> viewModelPriceDetails = null;
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) viewModelPriceSpan = viewModel.getPriceSpan();
            updateRegistration(0, viewModelPriceSpan);
            TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceSpan != null ? viewModelPriceSpan.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) viewModelPriceDetails = viewModel.getPriceDetails();
            updateRegistration(1, viewModelPriceDetails);
            BindingAdapterKt.loadRecyclerData(this.rvPriceDetails, viewModelPriceDetails);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvValuationRule.setOnClickListener(mCallback1);
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        OrderBillDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isFastClick(1);
        }
    }
}
