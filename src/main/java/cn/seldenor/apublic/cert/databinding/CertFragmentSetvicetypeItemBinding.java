/*
 * Declares the binding for the cert_fragment_setvicetype_item layout, whose only variable is a
 * CertAddCarSViewModel.CommentLabel item. The static inflate and bind helpers hand the fixed
 * layout id to ViewDataBinding and fall back to DataBindingUtil.getDefaultComponent(). setItem is
 * left to CertFragmentSetvicetypeItemBindingImpl, which turns the item's observable fields into
 * text, text color and background.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel;

public abstract class CertFragmentSetvicetypeItemBinding extends ViewDataBinding {
  /**
   * Starts as null; getItem returns it unchanged.
   */
  @Bindable
  public CertAddCarSViewModel.CommentLabel mItem;

  /**
   * No view references are passed, because the layout declares none with ids.
   */
  public CertFragmentSetvicetypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable CertAddCarSViewModel.CommentLabel item);

  @Nullable
  public CertAddCarSViewModel.CommentLabel getItem() {
    return mItem;
  }

  @NonNull
  public static CertFragmentSetvicetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentSetvicetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<CertFragmentSetvicetypeItemBinding>inflateInternal(inflater, R.layout.cert_fragment_setvicetype_item, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentSetvicetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentSetvicetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CertFragmentSetvicetypeItemBinding>inflateInternal(inflater, R.layout.cert_fragment_setvicetype_item, null, false, component);
  }

  public static CertFragmentSetvicetypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentSetvicetypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from cert_fragment_setvicetype_item.
    return (CertFragmentSetvicetypeItemBinding)bind(component, view, R.layout.cert_fragment_setvicetype_item);
  }
}
