package cn.seldenor.mspecially.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import app.codes.third.ThirdCodes;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.seekbar.VerificationSeekBar;
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel;

public class SpeciallyActivityOrderDetailBindingImpl extends SpeciallyActivityOrderDetailBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View mboundView0;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    // the view model's clicks: 1 navigation, 2 call, 3 cancel, 4 price details, 6 address card, 8 change address
    @NonNull
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];

    public SpeciallyActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SpeciallyActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (VerificationSeekBar) bindings[17]
            , (TextView) bindings[18]
            , (VerificationSeekBar) bindings[19]
            , (TextView) bindings[20]
            , (VerificationSeekBar) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView15 = (TextView) bindings[15];
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        for (int index : new int[]{1, 2, 3, 4, 6, 8}) {
            mCallbacks[index] = new IndexClickListener(this, index);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (ThirdCodes.viewModel == variableId) {
            setViewModel((SpeciallyOrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpeciallyOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(ThirdCodes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeciallyOrderDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4000L) != 0) {
            for (int index : new int[]{1, 2, 3, 4, 6, 8}) {
                clickView(index).setOnClickListener(mCallbacks[index]);
            }
        }
        if (viewModel == null || (dirtyFlags & 0x7fffL) == 0) {
            return;
        }
        // read viewModel's fields (flag i: field i below; 0x2000L: viewModel; 0x4000L: null)
        ObservableInt trackingState = viewModel.getTrackingState();
        updateRegistration(0, trackingState);
        ObservableField<String> pickUpText = viewModel.getPickUpText();
        updateRegistration(1, pickUpText);
        ObservableField<String> startAddress = viewModel.getStartAddress();
        updateRegistration(2, startAddress);
        ObservableField<String> endAddress = viewModel.getEndAddress();
        updateRegistration(3, endAddress);
        ObservableInt endAddressColor = viewModel.getEndAddressColor();
        updateRegistration(4, endAddressColor);
        ObservableInt appointmentFlag = viewModel.getAppointmentFlag();
        updateRegistration(5, appointmentFlag);
        ObservableField<CharSequence> appointmentText = viewModel.getAppointmentText();
        updateRegistration(6, appointmentText);
        ObservableField<String> priceField = viewModel.getPriceField();
        updateRegistration(7, priceField);
        ObservableField<CharSequence> remainText = viewModel.getRemainText();
        updateRegistration(8, remainText);
        ObservableField<Bitmap> shrinkIcon = viewModel.getShrinkIcon();
        updateRegistration(9, shrinkIcon);
        ObservableInt guideVisibility = viewModel.getGuideVisibility();
        updateRegistration(10, guideVisibility);
        ObservableField<String> distanceField = viewModel.getDistanceField();
        updateRegistration(11, distanceField);
        ObservableField<String> costField = viewModel.getCostField();
        updateRegistration(12, costField);

        int state = trackingState.get();
        // one slide bar at a time: arrived at pick-up (0), passenger on board (1), arrived (2)
        this.seekBarFirst.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        this.textFirst.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        this.seekBarSecond.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        this.textSecond.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        this.seekBarThird.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        this.textThird.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        this.mboundView9.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        this.mboundView15.setVisibility(state < 2 ? View.VISIBLE : View.GONE);
        this.layoutPrompt.setVisibility(appointmentFlag.get() == 1 ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.textSeventh, appointmentText.get());
        TextViewBindingAdapter.setText(this.textFourth, pickUpText.get());
        TextViewBindingAdapter.setText(this.textFifth, startAddress.get());
        TextViewBindingAdapter.setText(this.textSixth, endAddress.get());
        BindingAdapterKt.setTextColorRes(this.textSixth, endAddressColor.get());
        TextViewBindingAdapter.setText(this.textEighth, priceField.get());
        TextViewBindingAdapter.setText(this.textNinth, remainText.get());
        BindingAdapterKt.setImageBitmap(this.imageIcon, shrinkIcon.get());
        int guide = guideVisibility.get() == 1 ? View.VISIBLE : View.GONE;
        TextViewBindingAdapter.setText(this.textTenth, distanceField.get());
        this.textTenth.setVisibility(guide);
        TextViewBindingAdapter.setText(this.mboundView12, costField.get());
        this.mboundView12.setVisibility(guide);
    }

    private View clickView(int index) {
        switch (index) {
            case 1: return mboundView13;
            case 2: return mboundView14;
            case 3: return mboundView15;
            case 4: return textEighth;
            case 6: return imageIcon;
            default: return mboundView9;
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        SpeciallyOrderDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isFastClick(sourceId);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
