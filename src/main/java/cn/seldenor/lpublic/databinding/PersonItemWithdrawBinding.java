/*
 * Declares the typed view holder for the person_item_withdraw layout: three TextViews supplied by
 * the generated subclass and a bindable withdraw entity. Callers get an instance from one of the
 * inflate or bind factories. These pass the layout id to ViewDataBinding and return the generated
 * implementation. Callers then supply the entity through setItem, whose body lives in that
 * subclass.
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

public abstract class PersonItemWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView titleView;

    /**
     * getItem returns this field as it is, so it reads null until something assigns it.
     */
    @Bindable
    public cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity mItem;

    /**
     * Only stores the views; the implementation decides which mapped index fills each one and how
     * many observable fields to pass as _localFieldCount.
     */
    public PersonItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeView
        , TextView priceView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.priceView = priceView;
        this.titleView = titleView;
    }
    public abstract void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity Item);
    @Nullable
    public cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity getItem() {
        return mItem;
    }
    @NonNull
    public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers can keep clear of the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PersonItemWithdrawBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.person_item_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<PersonItemWithdrawBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.person_item_withdraw, null, false, bindingComponent);
    }
    public static PersonItemWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonItemWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from person_item_withdraw instead of inflating a new one.
        return (PersonItemWithdrawBinding)bind(bindingComponent, view, cn.seldenor.lpublic.R.layout.person_item_withdraw);
    }
}
