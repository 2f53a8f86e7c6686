/*
 * Binds the booking-form prompt dialog layout to an OrderSystemPushViewModel. An observable icon
 * resource fills an image, observable content fills a text view, and an observable title becomes
 * the text of mboundView5. Two views pass taps to isFastClick with fixed codes. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bit 0x10 forces a full
 * refresh and bit 0x8 marks a new view model, and both are part of every update mask.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderDialogPromptBookingFormBindingImpl extends OrderDialogPromptBookingFormBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public OrderDialogPromptBookingFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are gathered: index 0 is the root LinearLayout and indices 1 to 4 are the
        // child views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public OrderDialogPromptBookingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observable fields, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[4];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback4 = new IndexClickListener(this, 1);
        mCallback3 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask of executeBindings, so overwriting the other bits loses
            // nothing.
            mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than FourthCodes.systemPushViewModel and leaves
        // mViewModel unchanged.
        if (FourthCodes.systemPushViewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three field masks, so switching or clearing the view model
            // re-reads the icon, content and title and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FourthCodes.systemPushViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is the icon, 1 the content and 2 the
        // title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
        // Only FourthCodes._all sets bit 0x1; the true result lets the base class schedule a
        // rebind.
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContentText, int fieldId) {
        // Bit 0x2 is read by mask 0x1a, which updates the content text.
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Bit 0x4 is read by mask 0x1c, which updates the title shown on mboundView5.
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
            // Taking a snapshot and zeroing inside the lock lets changes that arrive during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContentText = null;
        java.lang.CharSequence viewModelContentTextGet = null;
        androidx.databinding.ObservableInt viewModelIconRes = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        // Stays 0 when there is no view model or icon field, so setImageResource then receives 0.
        int viewModelIconResGet = 0;
        cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel viewModel = mViewModel;

        // Each inner mask combines one field bit with 0x8 and 0x10: 0x19 for the icon, 0x1a for
        // the content and 0x1c for the title.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIconRes()
                    viewModelIconRes = viewModel.getIconRes();
                }
                // A null argument removes the listener from any earlier observable at id 0.
                updateRegistration(0, viewModelIconRes);


                if (viewModelIconRes != null) {
                    // read viewModel.getIconRes().get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContent()
                    viewModelContentText = viewModel.getContent();
                }
                // Registration id 1 must match case 1 in onFieldChange, or content changes would
                // mark the wrong bit.
                updateRegistration(1, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.getContent().get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelButtonText = viewModel.getTitle();
                }
                updateRegistration(2, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.getTitle().get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
        }
        // Click listeners are fixed at construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.mboundView2, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content stays a CharSequence from getContent all the way to the view; it is not
            // converted to a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 both shows the title and, through mCallback3, sends sourceId 2 when
            // tapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelButtonTextGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Taps are dropped while no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId 1 (mboundView1) passes 4 and sourceId 2 (mboundView5) passes 3; any other
            // id does nothing.
            switch (sourceId) {
                case 1: {
                    // viewModel.isFastClick()
                    viewModel.isFastClick(4);

                    break;
                }
                case 2: {
                    // viewModel.isFastClick()
                    viewModel.isFastClick(3);

                    break;
                }
            }
        }
    }

    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
}
