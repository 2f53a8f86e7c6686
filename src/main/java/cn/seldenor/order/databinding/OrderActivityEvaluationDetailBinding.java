/*
 * Defines the typed handle for the order_activity_evaluation_detail layout. It exposes the
 * complete and reset text views and a bindable slot for OrderEvaluationDetailViewModel. Every
 * static factory ends in either ViewDataBinding.inflateInternal or bind with that layout id, and
 * fills in DataBindingUtil's default component when none is passed. A subclass must implement
 * setViewModel, so a caller inflates or binds first and sets the model afterwards.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

public abstract class OrderActivityEvaluationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  /**
   * Holds the current model, which getViewModel returns unchanged; it stays null until
   * setViewModel has run.
   */
  @Bindable
  public OrderEvaluationDetailViewModel mViewModel;

  /**
   * A subclass passes in the two text views resolved from the inflated layout; both are final, so
   * they cannot change after construction.
   */
  public OrderActivityEvaluationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvComplete, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
  }

  public abstract void setViewModel(@Nullable OrderEvaluationDetailViewModel viewModel);

  @Nullable
  public OrderEvaluationDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with it false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static OrderActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static OrderActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.order_activity_evaluation_detail, null, false, component);
  }

  public static OrderActivityEvaluationDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an order_activity_evaluation_detail layout, the id that
   * bind uses to look up the binding.
   */
  @Deprecated
  public static OrderActivityEvaluationDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityEvaluationDetailBinding)bind(component, view, R.layout.order_activity_evaluation_detail);
  }
}
