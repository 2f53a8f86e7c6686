/*
 * Holds the view references and the view-model slot for the activity_qcode layout, and creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in a base-class call given R.layout.activity_qcode. The
 * overloads without a component argument first pick the default binding component. A subclass
 * supplies the setter that stores the model and schedules a rebind, while the getter here returns
 * the stored field.
 */
package cn.seldenor.fengdudriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.MyQcodeViewModel;

public abstract class ActivityQcodeBinding extends ViewDataBinding {
    /**
     * Image view that the subclass fills with loadImageUrl from the view model's title string; it
     * is passed in from slot 2 of the mapped view array.
     */
    @NonNull
    public final ImageView qrcodeImage;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public MyQcodeViewModel mViewModel;

    public ActivityQcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView qrcodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeImage = qrcodeImage;
    }

    public abstract void setViewModel(@Nullable MyQcodeViewModel viewModel);

    @Nullable
    public MyQcodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component, so callers need not pass one.
     */
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qcode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout is not attached to any view group.
     */
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qcode, null, false, component);
    }

    public static ActivityQcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityQcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id; the cast assumes the view was
        // inflated from activity_qcode.
        return (ActivityQcodeBinding) bind(component, view, R.layout.activity_qcode);
    }
}
