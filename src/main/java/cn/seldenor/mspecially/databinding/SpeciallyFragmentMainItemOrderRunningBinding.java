/*
 * Declares the binding type for a running-order row, which holds three text views and the bound
 * RunningOrderItem. Its static inflate and bind overloads produce an instance for the layout
 * specially_fragment_main_item_order_running. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. SpeciallyFragmentMainItemOrderRunningBindingImpl
 * implements setRunningItem.
 */
package cn.seldenor.mspecially.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyFragmentMainItemOrderRunningBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailView;
    /**
     * Assign this field through setRunningItem, which also marks the binding dirty and requests a
     * rebind. Writing the public field directly triggers neither.
     */
    @Bindable
    public SpeciallyMainViewModel.RunningOrderItem runningItem;
    @NonNull
    public final TextView remindView;
    @NonNull
    public final TextView summaryView;

    /**
     * R is forwarded to ViewDataBinding as its count of observable slots, which the Impl sets to
     * 2. The three views arrive in the order remind, summary, detail.
     */
    public SpeciallyFragmentMainItemOrderRunningBinding(Object obj, View view, int R, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, R);
        this.remindView = textView;
        this.summaryView = textView2;
        this.detailView = textView3;
    }

    public abstract void setRunningItem(@Nullable SpeciallyMainViewModel.RunningOrderItem runningItem);

    @NonNull
    public static SpeciallyFragmentMainItemOrderRunningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpeciallyFragmentMainItemOrderRunningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (SpeciallyFragmentMainItemOrderRunningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specially_fragment_main_item_order_running, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static SpeciallyFragmentMainItemOrderRunningBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpeciallyFragmentMainItemOrderRunningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root view is built without a parent to supply layout
        // params and is not attached.
        return (SpeciallyFragmentMainItemOrderRunningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specially_fragment_main_item_order_running, (ViewGroup) null, false, obj);
    }

    public static SpeciallyFragmentMainItemOrderRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpeciallyFragmentMainItemOrderRunningBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SpeciallyFragmentMainItemOrderRunningBinding) bind(obj, view, R.layout.specially_fragment_main_item_order_running);
    }
    @Nullable
    public SpeciallyMainViewModel.RunningOrderItem getRunningItem() {
        return this.runningItem;
    }
}
