/*
 * Data-binding holder for the specially_item_push_prompt_bg layout, carrying one PromptItem
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. Both bind overloads end in ViewDataBinding.bind. The concrete subclass returned by the
 * data-binding runtime supplies setViewModel.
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

public abstract class SpeciallyItemPushPromptBgBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass's setViewModel stores. getViewModel returns it unchanged, and it
     * is null until something is set.
     */
    @Bindable
    public SpeciallyMainViewModel.PromptItem mViewModel;

    @NonNull
    public static SpeciallyItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attach, so the inflated root stays detached and gets no
        // layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpeciallyItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SpeciallyItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_prompt_bg, null, false, component);
    }

    @NonNull
    public static SpeciallyItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpeciallyItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpeciallyItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_prompt_bg, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from specially_item_push_prompt_bg instead of inflating a new
     * one, using the default component.
     */
    public static SpeciallyItemPushPromptBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks. It goes straight to
     * ViewDataBinding.
     */
    public SpeciallyItemPushPromptBgBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static SpeciallyItemPushPromptBgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpeciallyItemPushPromptBgBinding) bind(bindingComponent, view, R.layout.specially_item_push_prompt_bg);
    }

    @Nullable
    public SpeciallyMainViewModel.PromptItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SpeciallyMainViewModel.PromptItem viewModel);

}
