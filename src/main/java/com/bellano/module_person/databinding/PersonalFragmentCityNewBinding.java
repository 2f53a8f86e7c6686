/*
 * Declares the typed handle for the city screen. It holds final references to the search field,
 * city list and cancel label, plus a bindable CityViewModel field. The inflate overloads build
 * views from R.layout.personal_fragment_city_new, and bind wraps a view already inflated from that
 * layout. Both return an instance of this abstract type, whose setViewModel the subclass supplies.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.city.vm.CityViewModel;

public abstract class PersonalFragmentCityNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCancel;

  /**
   * Read directly by getViewModel, and null until setViewModel stores a model.
   */
  @Bindable
  public CityViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable tracking; the three views are assigned once
   * and never reassigned.
   */
  public PersonalFragmentCityNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, RecyclerView rvCity, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.rvCity = rvCity;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument fall back to DataBindingUtil's default component before
   * delegating.
   */
  @NonNull
  public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentCityNewBinding>inflateInternal(inflater, R.layout.personal_fragment_city_new, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<PersonalFragmentCityNewBinding>inflateInternal(inflater, R.layout.personal_fragment_city_new, null, false, component);
  }

  public static PersonalFragmentCityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentCityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from personal_fragment_city_new.
    return (PersonalFragmentCityNewBinding)bind(component, view, R.layout.personal_fragment_city_new);
  }
}
