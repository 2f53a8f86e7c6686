/*
 * Abstract binding for the fragment_pattert_grab_item layout. It carries a
 * ModelSettingViewModel.GrabLocationItem variable and exposes no public view fields. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * cast the base bind result. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The subclass implements setViewModel and holds its own views.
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

import cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel;

public abstract class FragmentPattertGrabItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public ModelSettingViewModel.GrabLocationItem mViewModel;

  /**
   * Only the local field count is passed up, because this class exposes no views.
   */
  public FragmentPattertGrabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable ModelSettingViewModel.GrabLocationItem viewModel);

  @Nullable
  public ModelSettingViewModel.GrabLocationItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_pattert_grab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_pattert_grab_item, null, false, component);
  }

  public static FragmentPattertGrabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPattertGrabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (FragmentPattertGrabItemBinding)bind(component, view, cn.seldenor.fengdudriver.R.layout.fragment_pattert_grab_item);
  }
}
