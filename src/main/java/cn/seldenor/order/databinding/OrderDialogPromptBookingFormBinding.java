/*
 * Declares the typed binding for the order_dialog_prompt_booking_form layout. It holds the
 * OrderSystemPushViewModel variable and offers static factories that either inflate the layout or
 * attach to an existing view. Setting the view model and updating the views is left to a subclass.
 * The non-deprecated factories fetch the default component from DataBindingUtil and hand off to
 * the deprecated overloads, which do the work through inflateInternal or bind with the layout id.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel;

public abstract class OrderDialogPromptBookingFormBinding extends ViewDataBinding {
    // variables

    @Bindable
    public OrderSystemPushViewModel mViewModel;


    public OrderDialogPromptBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OrderDialogPromptBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDialogPromptBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null.
        return androidx.databinding.ViewDataBinding.<OrderDialogPromptBookingFormBinding>inflateInternal(inflater, R.layout.order_dialog_prompt_booking_form, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDialogPromptBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDialogPromptBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent
        // yet.
        return androidx.databinding.ViewDataBinding.<OrderDialogPromptBookingFormBinding>inflateInternal(inflater, R.layout.order_dialog_prompt_booking_form, null, false, component);
    }

    public static OrderDialogPromptBookingFormBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogPromptBookingFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that must already have been inflated from this layout, then casts the
        // result to this type.
        return (OrderDialogPromptBookingFormBinding) bind(component, view, R.layout.order_dialog_prompt_booking_form);
    }

    @Nullable
    public OrderSystemPushViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OrderSystemPushViewModel viewModel);
}
