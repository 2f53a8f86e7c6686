/*
 * Declares the binding for the person_item_car row. It holds the carIcon view and the current
 * CarListVModel.CarItem, and offers inflate and bind factories that all end in the data binding
 * library with the R.layout.person_item_car id. Subclasses supply setCarItem, which must store the
 * item in mCarItem and schedule a rebind. getCarItem just returns that field.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.CarListVModel;

public abstract class PersonItemCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carIcon;

  /**
   * Holds the last item given to setCarItem and is null until one is set. Both the binding pass
   * and the click callback read it.
   */
  @Bindable
  public CarListVModel.CarItem mCarItem;

  public PersonItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carIcon = carIcon;
  }

  public abstract void setCarItem(@Nullable CarListVModel.CarItem carItem);

  @Nullable
  public CarListVModel.CarItem getCarItem() {
    return mCarItem;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, the root only supplies
   * layout params.
   */
  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonItemCarBinding>inflateInternal(inflater, R.layout.person_item_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout params until a container adds it.
   */
  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemCarBinding>inflateInternal(inflater, R.layout.person_item_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from person_item_car instead of inflating a new one.
   */
  public static PersonItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemCarBinding)bind(component, view, R.layout.person_item_car);
  }
}
