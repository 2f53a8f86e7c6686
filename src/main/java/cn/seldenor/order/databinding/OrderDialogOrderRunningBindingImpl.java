/*
 * Binds a running-order dialog layout to an OrderOrderRunningViewModel. Three observable fields
 * from the view model fill a title text, an address text and that text's colour. Two clickable
 * views pass taps to the view model's isFastClick with a fixed code. Setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. Bit 0x10
 * (full refresh) and bit 0x8 (new view model) are part of every update mask, so either one redraws
 * everything.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderDialogOrderRunningBindingImpl extends OrderDialogOrderRunningBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public OrderDialogOrderRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views from the tree into an array: index 0 is the root
        // LinearLayout and indices 1 to 4 are the child views assigned in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderDialogOrderRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView1 = (TextView) bindings[1];
        // Each view's tag is cleared once mapBindings has used it to locate the view; setRootTag
        // then ties the root view to this binding.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback7 = new IndexClickListener(this, 1);
        mCallback6 = new IndexClickListener(this, 2);
        // Schedules the first full bind, which attaches the click listeners and reads the view
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x10 alone satisfies every mask in
            // executeBindings, so no other pending bit is needed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 from construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only FourthCodes.orderRunningViewModel is accepted. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (FourthCodes.orderRunningViewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three field masks, so a new view model, or null, re-reads every
            // field and moves each registration to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FourthCodes.orderRunningViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; ids outside 0 to 2 return false and
        // mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelContentStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        // Only the change id FourthCodes._all sets bit 0x1, and returning true lets the base class
        // request a rebind. Any other id is ignored.
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentStyle, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelContentStyleGet = null;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentStyle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;

        // 0x1f is the union of all five bits. Each inner mask is one field bit plus 0x8 and 0x10;
        // for example, 0x19 = 0x10 | 0x8 | 0x1 selects the address text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddressText()
                    viewModelContentText = viewModel.getAddressText();
                }
                // Registering even when the field is null drops the listener on any earlier
                // observable at id 0, so an old view model stops causing rebinds.
                updateRegistration(0, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.getAddressText().get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatusColor()
                    viewModelContentStyle = viewModel.getStatusColor();
                }
                updateRegistration(1, viewModelContentStyle);


                if (viewModelContentStyle != null) {
                    // read viewModel.getStatusColor().get()
                    viewModelContentStyleGet = viewModelContentStyle.get();
                }
                // null unboxes to 0
                viewModelContentStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentStyleGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNameText()
                    viewModelTitleText = viewModel.getNameText();
                }
                updateRegistration(2, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.getNameText().get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model or field leaves viewModelTitleTextGet null, and that null is
            // passed on to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // intValue is reached only when mask 0x1a is set, the same condition under which
            // safeUnbox filled viewModelContentStyleGet, so the value is never null here. A
            // missing view model or field gives 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.mboundView3, viewModelContentStyleGet.intValue());
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel viewModel = mViewModel;


        // While no view model is bound, taps on either view do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId 1 comes from mCallback7 on mboundView1 and passes -1; sourceId 2 comes from
            // mCallback6 on mboundView5 and passes 1. The clicked view argument is not used.
            switch (sourceId) {
                case 2: {
                    // viewModel.isFastClick()
                    viewModel.isFastClick(1);

                    break;
                }
                case 1: {
                    // viewModel.isFastClick()
                    viewModel.isFastClick(-1);

                    break;
                }
            }
        }
    }

    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
}
