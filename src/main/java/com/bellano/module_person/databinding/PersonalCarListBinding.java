/*
 * Declares the recycler and add-car views plus the bindable CarListVModel for the
 * personal_car_list layout. It also offers static factories that inflate the layout or attach to
 * an existing view. The overloads without a component fill in DataBindingUtil's default one, and
 * the subclass implements setViewModel and the view updates.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.CarListVModel;

public abstract class PersonalCarListBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerView;

  @NonNull
  public final TextView tvAddCar;

  /**
   * Null until setViewModel stores a model; getViewModel returns it.
   */
  @Bindable
  public CarListVModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
   */
  public PersonalCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView, TextView tvAddCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAddCar = tvAddCar;
  }

  public abstract void setViewModel(@Nullable CarListVModel viewModel);

  @Nullable
  public CarListVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCarListBinding>inflateInternal(inflater, R.layout.personal_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalCarListBinding>inflateInternal(inflater, R.layout.personal_car_list, null, false, component);
  }

  public static PersonalCarListBinding bind(@NonNull View view) {
    // The view must be the root of a personal_car_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCarListBinding)bind(component, view, R.layout.personal_car_list);
  }
}
