/*
 * Declares the views and the bindable order-guide view model for the person_order_guide layout,
 * and offers static factories that inflate that layout or attach to an already inflated view. The
 * overloads without a component fill in DataBindingUtil's default component; the concrete subclass
 * supplies setViewModel and all view updates.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.guide.OrderGuideViewModel;

public abstract class PersonOrderGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar pbLoadProgress;

  @NonNull
  public final TextView retryText;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  public OrderGuideViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch, passed straight to
   * ViewDataBinding.
   */
  public PersonOrderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar pbLoadProgress, TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pbLoadProgress = pbLoadProgress;
    this.retryText = retryText;
  }

  public abstract void setViewModel(@Nullable OrderGuideViewModel viewModel);

  @Nullable
  public OrderGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonOrderGuideBinding>inflateInternal(inflater, R.layout.person_order_guide, root, attachToRoot, component);
  }

  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonOrderGuideBinding>inflateInternal(inflater, R.layout.person_order_guide, null, false, component);
  }

  public static PersonOrderGuideBinding bind(@NonNull View view) {
    // The view must be the root of a person_order_guide layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonOrderGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonOrderGuideBinding)bind(component, view, R.layout.person_order_guide);
  }
}
