/*
 * Declares the typed handle for the person_fragment_recomm layout. It keeps final fields for the
 * layout's views, from guidelines and labels to the tab layout, spinner, two recycler lists and
 * panels, plus the PersonalRecommendVModel bound to them. The constructor receives the views once,
 * already found and cast, and they are never reassigned. Every static inflate and bind overload
 * resolves to the same layout id, with either the default component or one passed in.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

public abstract class PersonFragmentRecommBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView ivShareCode;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final BindingRecycleView recyclerPrimary;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final ConstraintLayout viewTopBg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final BindingRecycleView recyclerSecondary;

  @NonNull
  public final ConstraintLayout panelSecond;

  @NonNull
  public final ConstraintLayout panelThird;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  public PersonalRecommendVModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the views must
   * be passed in the order of this parameter list.
   */
  public PersonFragmentRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView ivShareCode,
      AppCompatImageView iconSecond, AppCompatImageView iconThird, BindingRecycleView recyclerPrimary,
      Spinner spinnerServiceType, CustomTabLayout tabLayout, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, ConstraintLayout viewTopBg, View divider,
      TextView labelFifth, BindingRecycleView recyclerSecondary, ConstraintLayout panelSecond,
      ConstraintLayout panelThird) {
    // The base class is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivShareCode = ivShareCode;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.recyclerPrimary = recyclerPrimary;
    this.spinnerServiceType = spinnerServiceType;
    this.tabLayout = tabLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.viewTopBg = viewTopBg;
    this.divider = divider;
    this.labelFifth = labelFifth;
    this.recyclerSecondary = recyclerSecondary;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation that does not store the model there
   * leaves the getter returning null.
   */
  public abstract void setViewModel(@Nullable PersonalRecommendVModel viewModel);

  @Nullable
  public PersonalRecommendVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates person_fragment_recomm into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<PersonFragmentRecommBinding>inflateInternal(inflater, R.layout.person_fragment_recomm, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached, with no layout parameters from a container.
    return ViewDataBinding.<PersonFragmentRecommBinding>inflateInternal(inflater, R.layout.person_fragment_recomm, null, false, component);
  }

  public static PersonFragmentRecommBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentRecommBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed on as the binding component, and the layout id checks which layout the
    // view is bound as.
    return (PersonFragmentRecommBinding)bind(component, view, R.layout.person_fragment_recomm);
  }
}
