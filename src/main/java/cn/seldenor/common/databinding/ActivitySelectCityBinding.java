/*
 * Abstract binding for the city selection layout. It holds typed references to the layout's views
 * and the bound CityViewModel, and the concrete subclass decides what setting the model does. The
 * static inflate and bind methods create instances either by inflating the layout or by attaching
 * to an already inflated view. Each overload without a component passes the default component from
 * DataBindingUtil.
 */
package cn.seldenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.common.R;
import cn.seldenor.common.vm.CityViewModel;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  /**
   * Bindable field read by getViewModel. It stays null until setViewModel stores a model.
   */
  @Bindable
  public CityViewModel mViewModel;

  @NonNull
  public final AppCompatEditText etSearchCityInput;

  @NonNull
  public final Guideline guidelineSearchCityBarTop;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewSearchCityBarBackground;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are kept as final public fields.
   */
  public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchCityInput, Guideline guidelineSearchCityBarTop, RecyclerView rvCity,
      AppCompatTextView tvCancel, View viewSearchCityBarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCityInput = etSearchCityInput;
    this.guidelineSearchCityBarTop = guidelineSearchCityBarTop;
    this.rvCity = rvCity;
    this.tvCancel = tvCancel;
    this.viewSearchCityBarBackground = viewSearchCityBarBackground;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper case, which checks the root tag and throws
    // IllegalArgumentException when the tag names another layout.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
