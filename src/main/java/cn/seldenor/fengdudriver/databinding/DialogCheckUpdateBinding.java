/*
 * Holds a bindable SplashViewModel.CheckUpdateDialog model for the dialog_check_update layout and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. No view references are exposed, so callers reach views through the root. The overloads
 * without a component use the default binding component and forward to the overloads that pass
 * R.layout.dialog_check_update to the base class. The subclass's setModel is responsible for
 * storing the model and scheduling any rebind.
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
import cn.seldenor.fengdudriver.viewmodel.SplashViewModel;

public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
    /**
     * Returned by getModel; only a subclass's setModel writes it, so it stays null until then.
     */
    @Bindable
    public SplashViewModel.CheckUpdateDialog mModel;

    public DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable SplashViewModel.CheckUpdateDialog model);

    @Nullable
    public SplashViewModel.CheckUpdateDialog getModel() {
        return mModel;
    }

    @NonNull
    public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
    }

    public static DialogCheckUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_check_update.
        return (DialogCheckUpdateBinding) bind(component, view, R.layout.dialog_check_update);
    }
}
