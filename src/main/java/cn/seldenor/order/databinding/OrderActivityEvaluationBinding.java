/*
 * Defines the typed handle for the order_activity_evaluation layout. It exposes the recycler view
 * and a bindable slot for OrderEvaluationViewModel. Every static factory ends in either
 * ViewDataBinding.inflateInternal or bind with that layout id, and fills in DataBindingUtil's
 * default component when the caller gives none. The subclass supplies setViewModel, so callers
 * inflate or bind first and then set the model.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public abstract class OrderActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerView;

  /**
   * Holds the current model, which getViewModel returns unchanged; it stays null until
   * setViewModel has run.
   */
  @Bindable
  public OrderEvaluationViewModel mViewModel;

  /**
   * The recycler view is resolved by the caller and fixed here for the lifetime of the binding;
   * _localFieldCount sizes the base class's table of watched observables.
   */
  public OrderActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OrderEvaluationViewModel viewModel);

  @Nullable
  public OrderEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with it false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationBinding>inflateInternal(inflater, R.layout.order_activity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationBinding>inflateInternal(inflater, R.layout.order_activity_evaluation, null, false, component);
  }

  public static OrderActivityEvaluationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an order_activity_evaluation layout; bind looks the
   * binding up by that layout id.
   */
  @Deprecated
  public static OrderActivityEvaluationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityEvaluationBinding)bind(component, view, R.layout.order_activity_evaluation);
  }
}
