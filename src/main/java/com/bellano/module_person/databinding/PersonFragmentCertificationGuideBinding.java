/*
 * Abstract binding for the certification guide layout, person_fragment_certification_guide. It
 * exposes no view fields, only the CertGuideVModel that a subclass feeds into its views through
 * setViewModel. The inflateLayout and bindLayout factories either inflate that layout or attach to
 * a view already inflated from it. The short overloads forward DataBindingUtil's default component
 * to the long ones.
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

import com.bellano.module_person.ui.certification.guide.CertGuideVModel;

public abstract  class PersonFragmentCertificationGuideBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field and getViewModel returns it. It is Bindable so
   * that BR.viewModel notifications refer to it.
   */
  @Bindable
  public CertGuideVModel mViewModel;

  public PersonFragmentCertificationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertGuideVModel viewModel);

  @Nullable
  public CertGuideVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentCertificationGuideBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationGuideBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<PersonFragmentCertificationGuideBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification_guide, null, false, component);
  }

  @NonNull
  public static PersonFragmentCertificationGuideBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationGuideBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the root is added to root during inflation. The binding is
    // returned either way.
    return ViewDataBinding.<PersonFragmentCertificationGuideBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification_guide, root, attachToRoot, component);
  }

  public static PersonFragmentCertificationGuideBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCertificationGuideBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from person_fragment_certification_guide, the layout id
    // passed to bind.
    return (PersonFragmentCertificationGuideBinding)bind(component, view, com.bellano.module_person.R.layout.person_fragment_certification_guide);
  }
}
