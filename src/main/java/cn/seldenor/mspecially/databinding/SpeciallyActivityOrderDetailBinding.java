/*
 * Declares the abstract data binding for the order detail screen. It holds final references to the
 * layout's views, including three VerificationSeekBar controls, ten text views and an icon, plus
 * the bound SpeciallyOrderDetailViewModel. The static inflate and bind helpers all resolve to the
 * specially_activity_order_detail layout id, and they pass the default binding component when the
 * caller supplies none. The mapper then builds the concrete subclass, which implements
 * setViewModel and supplies the views.
 */
package cn.seldenor.mspecially.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.seekbar.VerificationSeekBar;
import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel;

public abstract class SpeciallyActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrompt;

  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final VerificationSeekBar seekBarFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final VerificationSeekBar seekBarSecond;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final VerificationSeekBar seekBarThird;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTenth;

  /**
   * Holds the view model that getViewModel returns. It stays null until a view model is assigned
   * through setViewModel.
   */
  @Bindable
  public SpeciallyOrderDetailViewModel mViewModel;

  /**
   * Each view argument comes from the binding's view map and is stored once. _localFieldCount is
   * the number of observable slots the subclass tracks, and it is passed straight to
   * ViewDataBinding.
   */
  public SpeciallyActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, LinearLayout layoutPrompt,
      RelativeLayout layoutSlider, VerificationSeekBar seekBarFirst, TextView textFirst,
      VerificationSeekBar seekBarSecond, TextView textSecond, VerificationSeekBar seekBarThird,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth, TextView textNinth, ImageView imageIcon,
      TextView textTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutPrompt = layoutPrompt;
    this.layoutSlider = layoutSlider;
    this.seekBarFirst = seekBarFirst;
    this.textFirst = textFirst;
    this.seekBarSecond = seekBarSecond;
    this.textSecond = textSecond;
    this.seekBarThird = seekBarThird;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.imageIcon = imageIcon;
    this.textTenth = textTenth;
  }

  public abstract void setViewModel(@Nullable SpeciallyOrderDetailViewModel viewModel);

  @Nullable
  public SpeciallyOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpeciallyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
   */
  @Deprecated
  @NonNull
  public static SpeciallyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null,
    // LayoutInflater does not apply the layout parameters of the layout's root element.
    return ViewDataBinding.<SpeciallyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.specially_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SpeciallyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater)}</p>.
   */
  @Deprecated
  @NonNull
  public static SpeciallyActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<SpeciallyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.specially_activity_order_detail, null, false, component);
  }

  public static SpeciallyActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #bind(View)}</p>.
   */
  @Deprecated
  public static SpeciallyActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The mapper checks the view's tag against this layout
    // and throws on a mismatch, and the cast relies on the mapper returning this layout's binding
    // type.
    return (SpeciallyActivityOrderDetailBinding)bind(component, view, R.layout.specially_activity_order_detail);
  }
}
