/*
 * Declares the binding type for one row of the address list. It exposes an icon, a title text and
 * a subtitle text, together with a bindable AddressItem. The inflate and bind factories resolve
 * through ViewDataBinding using this row layout's id. The shorter overloads supply the default
 * binding component to the deprecated ones. The subclass implements setItem to store the item and
 * schedule a rebind of the texts.
 */
package cn.seldenor.lbaidu.databinding;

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

import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;

public abstract class BaiduAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The row's current item; it is null until setItem is called, and in that case the texts are
   * bound to null.
   */
  @Bindable
  public BaiduSelectAddressViewModel.AddressItem mItem;

  /**
   * Views arrive in the order icon, subtitle, title from the subclass's slot array; the local
   * field count is the number of observables the subclass watches.
   */
  public BaiduAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable BaiduSelectAddressViewModel.AddressItem item);

  @Nullable
  public BaiduSelectAddressViewModel.AddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the row take layout params from it; attachToRoot decides whether the
    // row is also added to that parent.
    return ViewDataBinding.<BaiduAddressItemBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row detached.
    return ViewDataBinding.<BaiduAddressItemBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_address_item, null, false, component);
  }

  public static BaiduAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the row layout.
    return (BaiduAddressItemBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_address_item);
  }
}
