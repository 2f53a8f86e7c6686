/*
 * Declares the binding for the person_layout_main_title header: six views and the current
 * PersonalMainVModel.UserHeaderItem. The constructor only stores the views it is handed. The
 * inflate and bind factories all resolve to R.layout.person_layout_main_title through the data
 * binding library. setTitleItem is left abstract for a subclass to store the item and schedule a
 * rebind.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonLayoutMainTitleBinding extends ViewDataBinding {
  /**
   * The six view fields are final and non-null. A subclass supplies them in constructor parameter
   * order, from the title text to the action text.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvAction;

  /**
   * Null until setTitleItem runs. getTitleItem returns it unchanged.
   */
  @Bindable
  public PersonalMainVModel.UserHeaderItem mTitleItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout.
   */
  public PersonLayoutMainTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, FrameLayout flContainer, RelativeLayout rlHeader,
      ImageView ivIcon, LinearLayout llActions, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.flContainer = flContainer;
    this.rlHeader = rlHeader;
    this.ivIcon = ivIcon;
    this.llActions = llActions;
    this.tvAction = tvAction;
  }

  public abstract void setTitleItem(@Nullable PersonalMainVModel.UserHeaderItem titleItem);

  @Nullable
  public PersonalMainVModel.UserHeaderItem getTitleItem() {
    return mTitleItem;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout params.
   */
  @NonNull
  public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonLayoutMainTitleBinding>inflateInternal(inflater, R.layout.person_layout_main_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the header has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonLayoutMainTitleBinding>inflateInternal(inflater, R.layout.person_layout_main_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from person_layout_main_title.
   */
  public static PersonLayoutMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonLayoutMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonLayoutMainTitleBinding)bind(component, view, R.layout.person_layout_main_title);
  }
}
