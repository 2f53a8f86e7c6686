/*
 * Abstract binding for the fragment_message_item_specially_order_running layout. It holds the
 * three TextViews the layout exposes and the MessageViewModel.SpecialOrderItem variable, and it
 * offers static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind casts the result of the
 * base bind call. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements setViewModel and passes the view fields in through the
 * constructor.
 */
package cn.seldenor.fengdudriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.MessageViewModel;

public abstract class FragmentMessageItemSpeciallyOrderRunningBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView remindText;

  /**
   * The item this binding currently shows. getViewModel returns it, and the subclass assigns it in
   * setViewModel, so it stays null until a model is set.
   */
  @Bindable
  public MessageViewModel.SpecialOrderItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration. The three views arrive already resolved and are final, so they are never
   * reassigned.
   */
  public FragmentMessageItemSpeciallyOrderRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView remindText, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindText = remindText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null is accepted, and the next
   * executeBindings then writes null text to the bound views.
   */
  public abstract void setViewModel(
      @Nullable MessageViewModel.SpecialOrderItem viewModel);

  @Nullable
  public MessageViewModel.SpecialOrderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageItemSpeciallyOrderRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemSpeciallyOrderRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return ViewDataBinding.<FragmentMessageItemSpeciallyOrderRunningBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_message_item_specially_order_running, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemSpeciallyOrderRunningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemSpeciallyOrderRunningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentMessageItemSpeciallyOrderRunningBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_message_item_specially_order_running, null, false, component);
  }

  public static FragmentMessageItemSpeciallyOrderRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemSpeciallyOrderRunningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the base bind looks
    // up the binding by this layout id.
    return (FragmentMessageItemSpeciallyOrderRunningBinding)bind(component, view, cn.seldenor.fengdudriver.R.layout.fragment_message_item_specially_order_running);
  }
}
