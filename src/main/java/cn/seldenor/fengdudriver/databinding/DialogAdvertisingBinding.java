/*
 * Holds the root ConstraintLayout, the Banner and the close button of the dialog_advertising
 * layout, plus a bindable AdvertingDialogModel slot. It creates instances either by inflating that
 * layout or by attaching to a view already inflated from it. The view references are final and are
 * set once in the constructor from views the subclass has already located. The overloads without a
 * component pick the default binding component and forward to the overloads that pass
 * R.layout.dialog_advertising to the base class. A subclass supplies the model setter.
 */
package cn.seldenor.fengdudriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.dialog.AdvertingDialogModel;

import com.to.aboomy.pager2banner.Banner;

public abstract class DialogAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Located by its view id rather than by a binding expression; this binding puts no data into
     * it.
     */
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * Set through setAdvertisingModel in the subclass; the close-button handler reads it at click
     * time.
     */
    @Bindable
    public AdvertingDialogModel mAdvertisingModel;

    public DialogAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, Banner bannerView, AppCompatImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.closeButton = closeButton;
    }

    public abstract void setAdvertisingModel(@Nullable AdvertingDialogModel advertisingModel);

    @Nullable
    public AdvertingDialogModel getAdvertisingModel() {
        return mAdvertisingModel;
    }

    @NonNull
    public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advertising, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advertising, null, false, component);
    }

    public static DialogAdvertisingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_advertising.
        return (DialogAdvertisingBinding) bind(component, view, R.layout.dialog_advertising);
    }
}
