/*
 * Abstract binding for the first certification check layout, person_fragment_certification_one. It
 * holds four edit fields, four linear layouts and three text views, all handed in by a subclass
 * constructor together with the base class's observed-field count. It also holds the
 * CertCheckOneVModel that the subclass pushes into those views through setViewModel. The
 * inflateLayout and bindLayout factories either inflate that layout or attach to a view already
 * inflated from it. The short overloads forward DataBindingUtil's default component to the long
 * ones.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.ui.certification.check.CertCheckOneVModel;

public abstract  class PersonFragmentCertificationOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editOne;

  @NonNull
  public final EditText editTwo;

  @NonNull
  public final EditText editThree;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final EditText editFour;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it. It is Bindable so
   * that BR.viewModel notifications refer to it.
   */
  @Bindable
  public CertCheckOneVModel mViewModel;

  /**
   * Views are passed by position, so a subclass must keep this exact order. Note that editFour and
   * tvUpdate come after tvGo, not next to the other edit fields and text views.
   */
  public PersonFragmentCertificationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editOne, EditText editTwo, EditText editThree,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, TextView tvIdentity, TextView tvGo, EditText editFour,
      TextView tvUpdate) {
    // The base constructor runs before any view field is assigned, and _localFieldCount sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.tvIdentity = tvIdentity;
    this.tvGo = tvGo;
    this.editFour = editFour;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setViewModel(@Nullable CertCheckOneVModel viewModel);

  @Nullable
  public CertCheckOneVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentCertificationOneBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so any binding component set for the whole app
    // also applies here.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationOneBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PersonFragmentCertificationOneBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification_one, null, false, component);
  }

  @NonNull
  public static PersonFragmentCertificationOneBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCertificationOneBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root during inflation. The binding
    // is returned either way.
    return ViewDataBinding.<PersonFragmentCertificationOneBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_certification_one, root, attachToRoot, component);
  }

  public static PersonFragmentCertificationOneBinding bindLayout(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCertificationOneBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is person_fragment_certification_one, the id passed to
    // bind.
    return (PersonFragmentCertificationOneBinding)bind(component, view, com.bellano.module_person.R.layout.person_fragment_certification_one);
  }
}
