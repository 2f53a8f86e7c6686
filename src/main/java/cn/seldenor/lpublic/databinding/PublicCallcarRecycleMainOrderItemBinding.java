/*
 * Declares the typed view holder for the public_callcar_recycle_main_order_item layout: an icon,
 * four TextViews, a separator view and a bindable call-car history order. The inflate and bind
 * factories pass that layout id to ViewDataBinding and return the generated subclass. That
 * subclass implements setItem and decides how the order fills the views. Callers inflate or bind
 * first, then call setItem.
 */
package cn.seldenor.lpublic.databinding;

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

public abstract class PublicCallcarRecycleMainOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Typed as a plain View, so only general View operations such as visibility are available
     * without a cast.
     */
    @NonNull
    public final View separatorView;

    /**
     * getItem returns this field unchanged, so it reads null until an order has been assigned.
     */
    @Bindable
    public cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean mItem;

    /**
     * Only stores the passed views; which mapped index becomes each view, and the observable field
     * count, come from the implementation.
     */
    public PublicCallcarRecycleMainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        , View separatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.separatorView = separatorView;
    }
    public abstract void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean Item);
    @Nullable
    public cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean getItem() {
        return mItem;
    }
    @NonNull
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers stay off the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PublicCallcarRecycleMainOrderItemBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<PublicCallcarRecycleMainOrderItemBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item, null, false, bindingComponent);
    }
    public static PublicCallcarRecycleMainOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return (PublicCallcarRecycleMainOrderItemBinding)bind(bindingComponent, view, cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item);
    }
}
