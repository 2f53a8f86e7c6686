/*
 * Declares the binding for the person_item_main row, which keeps only the current
 * PersonalMainVModel.MenuItem and exposes no views of its own. The inflate and bind factories all
 * resolve to R.layout.person_item_main through the data binding library. setMainItem is left to a
 * subclass, which must store the item in mMainItem and schedule a rebind.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonItemMainBinding extends ViewDataBinding {
  /**
   * Null until setMainItem runs. The binding pass reads its icon and title.
   */
  @Bindable
  public PersonalMainVModel.MenuItem mMainItem;

  public PersonItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainItem(@Nullable PersonalMainVModel.MenuItem mainItem);

  @Nullable
  public PersonalMainVModel.MenuItem getMainItem() {
    return mMainItem;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout params.
   */
  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonItemMainBinding>inflateInternal(inflater, R.layout.person_item_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no layout params until a container adds it.
   */
  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemMainBinding>inflateInternal(inflater, R.layout.person_item_main, null, false, component);
  }

  /**
   * Binds an existing person_item_main view instead of inflating a new one.
   */
  public static PersonItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemMainBinding)bind(component, view, R.layout.person_item_main);
  }
}
