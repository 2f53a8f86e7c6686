/*
 * Declares the binding type for the push image-background item, whose only state is the bound
 * SpeciallyMainViewModel.EmptyItem. Its static inflate and bind overloads produce an instance for
 * the layout specially_item_push_image_bg. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package cn.seldenor.mspecially.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyItemPushImageBgBinding extends ViewDataBinding {
    /**
     * Assign this field through setImageBg, which in the Impl also marks the binding dirty.
     * Writing the public field directly requests no rebind.
     */
    @Bindable
    public SpeciallyMainViewModel.EmptyItem imageBg;

    /**
     * R goes to ViewDataBinding as the observable slot count, and the Impl passes 0 because the
     * item exposes no observable fields.
     */
    public SpeciallyItemPushImageBgBinding(Object obj, View view, int R) {
        super(obj, view, R);
    }

    public abstract void setImageBg(@Nullable SpeciallyMainViewModel.EmptyItem emptyItem);

    @NonNull
    public static SpeciallyItemPushImageBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpeciallyItemPushImageBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (SpeciallyItemPushImageBgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specially_item_push_image_bg, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static SpeciallyItemPushImageBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpeciallyItemPushImageBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the view is built detached, with no parent to supply
        // layout params.
        return (SpeciallyItemPushImageBgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specially_item_push_image_bg, (ViewGroup) null, false, obj);
    }

    public static SpeciallyItemPushImageBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpeciallyItemPushImageBgBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SpeciallyItemPushImageBgBinding) bind(obj, view, R.layout.specially_item_push_image_bg);
    }
    @Nullable
    public SpeciallyMainViewModel.EmptyItem getImageBg() {
        return this.imageBg;
    }
}
