/*
 * Declares the typed binding for the level_activity_item layout, holding one
 * SelectLevelViewModel.CarLevelBean item. Its static factories either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding, and LevelActivityItemBindingImpl reacts to setItem.
 */
package cn.seldenor.fengdudriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel;

public abstract class LevelActivityItemBinding extends ViewDataBinding {

  @Bindable
  public SelectLevelViewModel.CarLevelBean mItem;

  /**
   * _localFieldCount is how many observables the subclass watches; LevelActivityItemBindingImpl
   * passes 3.
   */
  public LevelActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectLevelViewModel.CarLevelBean item);

  @Nullable
  public SelectLevelViewModel.CarLevelBean getItem() {
    // Returns the item from the last setItem call, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.level_activity_item; root supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated item view unattached, for a caller that adds it
    // itself.
    return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, null, false, component);
  }

  public static LevelActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static LevelActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from level_activity_item, because the binding is looked up by that layout
    // id.
    return (LevelActivityItemBinding)bind(component, view, R.layout.level_activity_item);
  }
}
