/*
 * Holds the views of one description row, R.layout.person_item_activity_description: the point
 * icon, the description text and the bound PersonalRecommendVModel.DescriptionItem. Every inflate
 * and bind method ends in ViewDataBinding with that layout id. Each returns a subclass that
 * assigns the fields and implements setViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

public abstract class PersonItemActivityDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView pointIcon;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public PersonalRecommendVModel.DescriptionItem mViewModel;

  /**
   * Both views are assigned once. _localFieldCount is the number of observables the subclass will
   * watch.
   */
  public PersonItemActivityDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView pointIcon, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointIcon = pointIcon;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable PersonalRecommendVModel.DescriptionItem viewModel);

  @Nullable
  public PersonalRecommendVModel.DescriptionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, root
    // supplies the layout params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonItemActivityDescriptionBinding>inflateInternal(inflater, R.layout.person_item_activity_description, root, attachToRoot, component);
  }

  @NonNull
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view's layout params from the XML are not applied.
    return ViewDataBinding.<PersonItemActivityDescriptionBinding>inflateInternal(inflater, R.layout.person_item_activity_description, null, false, component);
  }

  public static PersonItemActivityDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemActivityDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (PersonItemActivityDescriptionBinding)bind(component, view, R.layout.person_item_activity_description);
  }
}
