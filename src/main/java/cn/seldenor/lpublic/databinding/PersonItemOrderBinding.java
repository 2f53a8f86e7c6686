/*
 * Binds an OrderItemEntity to the person_item_order layout. Five of its text views (name, status,
 * price tag, time and price) are exposed as public fields that the subclass constructor supplies.
 * The static inflate and bind methods create the binding. Each overload without a component passes
 * DataBindingUtil's default component to its Object-taking overload, which hands the layout id to
 * inflateInternal or to ViewDataBinding.bind. The order item is held in mOrderItem and should be
 * set through setOrderItem, so that the subclass marks the binding dirty.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity;

public abstract class PersonItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  /**
   * Read by executeBindings in the subclass. A direct assignment is not picked up until something
   * else marks the binding dirty.
   */
  @Bindable
  public OrderItemEntity mOrderItem;

  /**
   * The view arguments arrive in parameter order from the subclass, which picks each one out of
   * the mapped bindings array. Swapping two arguments would bind the wrong views to these fields.
   */
  public PersonItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView statusText, TextView priceTag, TextView timeText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
    this.priceTag = priceTag;
    this.timeText = timeText;
    this.priceText = priceText;
  }

  public abstract void setOrderItem(@Nullable OrderItemEntity orderItem);

  @Nullable
  public OrderItemEntity getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonItemOrderBinding>inflateInternal(inflater, R.layout.person_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose root layout params are not
    // applied.
    return ViewDataBinding.<PersonItemOrderBinding>inflateInternal(inflater, R.layout.person_item_order, null, false, component);
  }

  public static PersonItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemOrderBinding)bind(component, view, R.layout.person_item_order);
  }
}
