/*
 * Typed Android data-binding handle for the dialog_update layout. It exposes the progressBar and
 * tvMessage views and holds an UpdateInfoViewModel; a subclass supplies the setter and the
 * bindings from the model's fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the dialog_update id. bindView wraps an inflated view
 * through bind, and the shorter overloads pass the default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.UpdateInfoViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    /**
     * The concrete binding sets its progress from the model's progress field.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The concrete binding fills its text from the model's title field.
     */
    @NonNull
    public final TextView tvMessage;
    /**
     * Null until setViewModel runs. getViewModel returns it without a copy.
     */
    @Bindable
    public UpdateInfoViewModel mViewModel;

    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    /**
     * Implementations mark every model-derived binding dirty and request a rebind. Null clears the
     * values shown.
     */
    public abstract void setViewModel(@Nullable UpdateInfoViewModel viewModel);

    @Nullable
    public UpdateInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);

    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, component);

    }

    public static DialogUpdateBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_update.
        return (DialogUpdateBinding) bind(component, view, R.layout.dialog_update);
    }
}
