/*
 * Binds a TransactionRecordItemEntity to the person_item_record layout. Its amount and time text
 * views are exposed as public fields handed in by the subclass constructor. The static inflate and
 * bind overloads build the binding. Those without a component argument pass DataBindingUtil's
 * default component to the Object-taking versions, which call inflateInternal or
 * ViewDataBinding.bind with the layout id. The record is kept in mRecord, and setRecord is left
 * for a subclass to implement.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity;

public abstract class PersonItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  /**
   * getRecord returns whatever was last stored here, and returns null until a record is set.
   */
  @Bindable
  public TransactionRecordItemEntity mRecord;

  /**
   * amountText comes before timeText in the argument list. Both fields are final, so they stay
   * fixed for the life of the binding.
   */
  public PersonItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.timeText = timeText;
  }

  public abstract void setRecord(@Nullable TransactionRecordItemEntity record);

  @Nullable
  public TransactionRecordItemEntity getRecord() {
    return mRecord;
  }

  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PersonItemRecordBinding>inflateInternal(inflater, R.layout.person_item_record, root, attachToRoot, component);
  }

  @NonNull
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemRecordBinding>inflateInternal(inflater, R.layout.person_item_record, null, false, component);
  }

  public static PersonItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from person_item_record.
    return (PersonItemRecordBinding)bind(component, view, R.layout.person_item_record);
  }
}
