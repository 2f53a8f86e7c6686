/*
 * Binds the cannot-receive-code dialog layout and holds its title, remark and divider views. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource id. The
 * concrete subclass locates the views and supplies them through the constructor. The overloads
 * without a component fill in DataBindingUtil's default component before delegating, so callers
 * normally use those.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public abstract class PersonDialogCannotReceiveCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Receives the views already located by the subclass. The parameter order tvRemark, tvTitle,
     * viewLine must match what the subclass passes. Two of them share the TextView type, so
     * swapping them would go unnoticed.
     */
    public PersonDialogCannotReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemark, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. attachToRoot decides
        // whether the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        return ViewDataBinding.<PersonDialogCannotReceiveCodeBinding>inflateInternal(inflater, R.layout.person_dialog_cannot_receive_code, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<PersonDialogCannotReceiveCodeBinding>inflateInternal(inflater, R.layout.person_dialog_cannot_receive_code, null, false,
                component);
    }

    public static PersonDialogCannotReceiveCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogCannotReceiveCodeBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Binds to a view already inflated from this layout. The cast relies on that view
        // belonging to the cannot-receive-code layout.
        return (PersonDialogCannotReceiveCodeBinding)bind(component, view, R.layout.person_dialog_cannot_receive_code);
    }
}
