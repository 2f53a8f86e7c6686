package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import app.codes.fourth.FourthCodes;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel;

public class OrderActivityConfirmBillBindingImpl extends OrderActivityConfirmBillBinding implements IndexClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"order_layout_top"}, new int[]{11}, new int[]{R.layout.order_layout_top});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final OrderLayoutTopBinding mboundView01;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    /** Two-way binding: what is typed into a fee field goes back to its field of the view model. */
    private InverseBindingListener feeChanged(final EditText editText, final int field) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                OrderConfirmBillViewModel viewModel = mViewModel;
                if (viewModel == null) return;
                ObservableField<String> target = field == 0 ? viewModel.getFeeAmount()
                        : field == 1 ? viewModel.getBaseFare() : field == 2 ? viewModel.getTimeFee() : viewModel.getOtherFee();
                target.set(editText.getText().toString());
            }
        };
    }

    public OrderActivityConfirmBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderActivityConfirmBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (TextView) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (OrderLayoutTopBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        for (int i = 1; i <= 10; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            setViewModel((OrderConfirmBillViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmBillViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        if (fieldId != FourthCodes._all || localFieldId > 4) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private String text(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmBillViewModel viewModel = mViewModel;
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<CharSequence> title = viewModel != null ? viewModel.getBillTitle() : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.tvPrice, title != null ? title.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.etCarFare, text(1, viewModel != null ? viewModel.getFeeAmount() : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.etBrifee, text(2, viewModel != null ? viewModel.getBaseFare() : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.etParkingfee, text(3, viewModel != null ? viewModel.getTimeFee() : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.etTollfee, text(4, viewModel != null ? viewModel.getOtherFee() : null));
        }
        if (all) {
            mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvOrderTravelCosts.setOnClickListener(mCallback1);
            this.tvPasengerPay.setOnClickListener(mCallback2);
            this.tvDriverPay.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etCarFare, null, null, null, feeChanged(this.etCarFare, 0));
            TextViewBindingAdapter.setTextWatcher(this.etBrifee, null, null, null, feeChanged(this.etBrifee, 1));
            TextViewBindingAdapter.setTextWatcher(this.etParkingfee, null, null, null, feeChanged(this.etParkingfee, 2));
            TextViewBindingAdapter.setTextWatcher(this.etTollfee, null, null, null, feeChanged(this.etTollfee, 3));
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        OrderConfirmBillViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isFastClick(sourceId);
        }
    }
}
