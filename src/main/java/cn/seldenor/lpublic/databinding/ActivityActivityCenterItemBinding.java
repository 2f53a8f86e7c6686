/*
 * Binds one Message.Record to the activity_activity_center_item layout. The static inflate and
 * bind methods create a binding object for that layout, and the record is held in mRecord for the
 * concrete subclass to push into views. The three-argument and one-argument inflate methods pass
 * DataBindingUtil's default component to their Object-taking overloads, which call inflateInternal
 * with the layout id. bind follows the same path through ViewDataBinding.bind. Callers should set
 * the record through setRecord, because only the subclass's setter marks the binding dirty and
 * schedules a rebind.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.main.Message;

public abstract class ActivityActivityCenterItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass during binding. Assigning this field directly skips the dirty flag and
   * the rebind that setRecord performs.
   */
  @Bindable
  public Message.Record mRecord;

  public ActivityActivityCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable Message.Record record);

  @Nullable
  public Message.Record getRecord() {
    return mRecord;
  }

  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityCenterItemBinding>inflateInternal(inflater, R.layout.activity_activity_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached, and its root layout
    // params are not applied from any parent.
    return ViewDataBinding.<ActivityActivityCenterItemBinding>inflateInternal(inflater, R.layout.activity_activity_center_item, null, false, component);
  }

  public static ActivityActivityCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivityCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_activity_center_item.
    return (ActivityActivityCenterItemBinding)bind(component, view, R.layout.activity_activity_center_item);
  }
}
