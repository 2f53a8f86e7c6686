/*
 * Declares the two bound text views and the ClauseVModel variable for the person_fragment_clause
 * layout, and offers static factories for getting an instance. Each inflate overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and that
 * counterpart calls inflateInternal with the layout id. bind(View) works the same way for a view
 * that was already inflated. setViewModel is left to the concrete subclass.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.clause.ClauseVModel;

public abstract class PersonFragmentClauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView declineText;

  @Bindable
  public ClauseVModel viewModel;

  public PersonFragmentClauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptText, TextView declineText) {
    // _localFieldCount is the number of observable fields the subclass may register; the clause
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptText = acceptText;
    this.declineText = declineText;
  }

  public abstract void setViewModel(@Nullable ClauseVModel viewModel);

  @Nullable
  public ClauseVModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentClauseBinding>inflateInternal(inflater, R.layout.person_fragment_clause, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<PersonFragmentClauseBinding>inflateInternal(inflater, R.layout.person_fragment_clause, null, false, component);
  }

  public static PersonFragmentClauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentClauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from person_fragment_clause, because that layout id
    // chooses the binding class.
    return (PersonFragmentClauseBinding)bind(component, view, R.layout.person_fragment_clause);
  }
}
