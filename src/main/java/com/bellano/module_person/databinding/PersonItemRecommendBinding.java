/*
 * Declares the binding for the person_item_recommend row: a cover image, three text views and the
 * current PersonalRecommendVModel.RecommendItem. The constructor only stores the views it is
 * given. The inflate and bind factories all resolve to R.layout.person_item_recommend through the
 * data binding library. setRecommendItem is left to a subclass, which stores the item and
 * schedules a rebind.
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

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

public abstract class PersonItemRecommendBinding extends ViewDataBinding {
  /**
   * The four view fields are final and non-null. A subclass passes them in the order of the
   * constructor parameters.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setRecommendItem runs. Its observable fields drive the cover and the three texts.
   */
  @Bindable
  public PersonalRecommendVModel.RecommendItem mRecommendItem;

  public PersonItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle, TextView tvCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  public abstract void setRecommendItem(@Nullable PersonalRecommendVModel.RecommendItem recommendItem);

  @Nullable
  public PersonalRecommendVModel.RecommendItem getRecommendItem() {
    return mRecommendItem;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout params.
   */
  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonItemRecommendBinding>inflateInternal(inflater, R.layout.person_item_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no layout params until it is added to a container.
   */
  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemRecommendBinding>inflateInternal(inflater, R.layout.person_item_recommend, null, false, component);
  }

  /**
   * Wraps an existing person_item_recommend view.
   */
  public static PersonItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemRecommendBinding)bind(component, view, R.layout.person_item_recommend);
  }
}
