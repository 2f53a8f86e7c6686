/*
 * Abstract binding for the certification fragment layout. It holds the two certificate image
 * views, the city text view and the view model, which a concrete subclass pushes into those views.
 * The static inflateLayout and bindLayout factories either inflate person_fragment_certification
 * or attach to a view already inflated from it. The shorter overloads pass DataBindingUtil's
 * default component on to the longer ones. Callers set the model through setViewModel, which
 * subclasses implement, and read it back with getViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.ui.certification.CertificationVModel;

public abstract  class PersonFragmentCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertDrive;

  @NonNull
  public final ImageView ivCertTransport;

  @NonNull
  public final TextView cityText;

  /**
   * The subclass's setViewModel writes this field. It is Bindable so that
   * notifyPropertyChanged(BR.viewModel) reaches observers of this binding.
   */
  @Bindable
  public CertificationVModel mViewModel;

  public PersonFragmentCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCertDrive, ImageView ivCertTransport, TextView cityText) {
    // The base constructor runs before the view fields are assigned. _localFieldCount sizes its
    // table of observed fields, and the subclass passes 1 for the city field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertDrive = ivCertDrive;
    this.ivCertTransport = ivCertTransport;
    this.cityText = cityText;
  }

  public abstract void setViewModel(@Nullable CertificationVModel viewModel);

  @Nullable
  public CertificationVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentCertificationBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PersonFragmentCertificationBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification, null, false, component);
  }

  @NonNull
  public static PersonFragmentCertificationBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root during inflation. The binding
    // is returned in either case.
    return ViewDataBinding.<PersonFragmentCertificationBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification, root, attachToRoot, component);
  }

  public static PersonFragmentCertificationBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCertificationBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from person_fragment_certification, the layout id
    // handed to bind.
    return (PersonFragmentCertificationBinding)bind(component, view, com.bellano.module_person.R.layout.person_fragment_certification);
  }
}
