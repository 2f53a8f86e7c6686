/*
 * Holds the views of the person_fragment_evaluate layout together with the
 * PersonalEvaluateChartVModel variable. The views are a chart card around a LineChart, separate
 * frames for the chart, empty and loading states, a TabLayout, six text views and two dividers.
 * The constructor only stores views that arrive already cast; it does no lookup itself. Instances
 * come from the static inflate and bind methods. Their forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal or
 * bind with the layout id.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel;

public abstract class PersonFragmentEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView chartCard;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public PersonalEvaluateChartVModel mViewModel;

  public PersonFragmentEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView chartCard, FrameLayout chartFrame, FrameLayout emptyFrame,
      LineChart lineChart, FrameLayout loadingFrame, TabLayout tabLayout, TextView titleText,
      TextView subtitleText, TextView valueText, TextView unitText, TextView noteText,
      TextView footerText, View topDivider, View bottomDivider) {
    // _localFieldCount sets how many observable fields the binding may register, each under an
    // index below that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCard = chartCard;
    this.chartFrame = chartFrame;
    this.emptyFrame = emptyFrame;
    this.lineChart = lineChart;
    this.loadingFrame = loadingFrame;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable PersonalEvaluateChartVModel viewModel);

  @Nullable
  public PersonalEvaluateChartVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both chooses the file to inflate and ties the result to this binding class.
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<PersonFragmentEvaluateBinding>inflateInternal(inflater, R.layout.person_fragment_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<PersonFragmentEvaluateBinding>inflateInternal(inflater, R.layout.person_fragment_evaluate, null, false, component);
  }

  public static PersonFragmentEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from person_fragment_evaluate, since that layout id
    // chooses the binding class returned.
    return (PersonFragmentEvaluateBinding)bind(component, view, R.layout.person_fragment_evaluate);
  }
}
