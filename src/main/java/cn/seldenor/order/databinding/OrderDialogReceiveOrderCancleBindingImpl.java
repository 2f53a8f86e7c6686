/*
 * Binds the receive-order cancel dialog layout to an OrderReceiveOrderCancleViewModel. Two
 * observable strings, from getOriginAddress and getDestinationAddress, fill two text views, and a
 * single clickable view calls isFastClick(1). Setters and field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock
 * and touches only the views whose bits are set. With two fields the bits are 0x1 for the
 * destination, 0x2 for the origin, 0x4 for the view model and 0x8 for a full refresh.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderDialogReceiveOrderCancleBindingImpl extends OrderDialogReceiveOrderCancleBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final FrameLayout mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public OrderDialogReceiveOrderCancleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are gathered: index 0 is the root FrameLayout and 1 to 3 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderDialogReceiveOrderCancleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable fields, matching registration ids 0 and 1.
        super(bindingComponent, root, 2
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // listeners
        mCallback8 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x8 is the full-refresh bit, and it appears in every mask of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the current view model in place.
        if (FourthCodes.receiveOrderCancleViewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both field masks, 0xd and 0xe, so a new view model re-reads both
            // addresses.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FourthCodes.receiveOrderCancleViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the destination field and 1 the origin field, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        // Only FourthCodes._all marks bit 0x1; returning true lets the base class request a
        // rebind.
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Bit 0x2 feeds mask 0xe, which refreshes the origin text.
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps changes that arrive during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel viewModel = mViewModel;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;

        // 0xf covers all bits; 0xd = 0x8 | 0x4 | 0x1 selects the destination and 0xe = 0x8 | 0x4 |
        // 0x2 selects the origin.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDestinationAddress()
                    viewModelContentText = viewModel.getDestinationAddress();
                }
                // Passing null drops the listener from a previous view model's field.
                updateRegistration(0, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.getDestinationAddress().get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOriginAddress()
                    viewModelTitleText = viewModel.getOriginAddress();
                }
                updateRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.getOriginAddress().get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The origin address goes to mboundView1 and the destination to mboundView2; a null
            // value is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentTextGet);
        }
        // The listener is fixed, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any tap with a view model bound calls isFastClick(1), because only one listener exists;
        // without a view model the tap is ignored.
        if (viewModelJavaLangObjectNull) {


            // viewModel.isFastClick()
            viewModel.isFastClick(1);
        }
    }

    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
}
