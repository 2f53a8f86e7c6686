/*
 * Declares the abstract binding for the main fragment layout, exposing its layoutContainer view
 * and the bound SpeciallyMainViewModel. SpeciallyFragmentMainBindingImpl implements setViewModel
 * and drives layoutContainer's visibility from the view model. The static inflate and bind helpers
 * resolve to the specially_fragment_main layout, using the default component when none is passed.
 */
package cn.seldenor.mspecially.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyFragmentMainBinding extends ViewDataBinding {
  /**
   * The impl hides this container whenever the view model's orderModeField holds a non-zero value.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @Bindable
  public SpeciallyMainViewModel mViewModel;

  /**
   * The impl passes 2 for _localFieldCount, one slot each for the two view model fields it
   * observes.
   */
  public SpeciallyFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public abstract void setViewModel(@Nullable SpeciallyMainViewModel viewModel);

  @Nullable
  public SpeciallyMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpeciallyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
   */
  @Deprecated
  @NonNull
  public static SpeciallyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeciallyFragmentMainBinding>inflateInternal(inflater, R.layout.specially_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static SpeciallyFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater)}</p>.
   */
  @Deprecated
  @NonNull
  public static SpeciallyFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeciallyFragmentMainBinding>inflateInternal(inflater, R.layout.specially_fragment_main, null, false, component);
  }

  /**
   * Expects a root inflated from specially_fragment_main. The mapper checks that root's tag before
   * it builds the impl.
   */
  public static SpeciallyFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #bind(View)}</p>.
   */
  @Deprecated
  public static SpeciallyFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeciallyFragmentMainBinding)bind(component, view, R.layout.specially_fragment_main);
  }
}
