/*
 * Binding for the car-audit fragment layout, holding an image view, a text view and a bindable
 * CarAuditVModel. A subclass provides the two views through the constructor and implements
 * setViewModel, while getViewModel only returns whatever was last stored. The static inflate
 * overloads resolve to ViewDataBinding with this layout's resource id. bind attaches to a view
 * already inflated from that layout. Each uses DataBindingUtil's default component when none is
 * passed.
 */
package com.bellano.module_person.databinding;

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

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.audit.CarAuditVModel;

public abstract class PersonFragmentCarAuditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Null until a view model is set through the subclass.
     */
    @Bindable
    public CarAuditVModel mViewModel;

    public PersonFragmentCarAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Left to the subclass, which decides how the view model reaches the image and text views.
     */
    public abstract void setViewModel(@Nullable CarAuditVModel viewModel);

    @Nullable
    public CarAuditVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentCarAuditBinding>inflateInternal(inflater, R.layout.person_fragment_car_audit, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentCarAuditBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller places the root.
        return ViewDataBinding.<PersonFragmentCarAuditBinding>inflateInternal(inflater, R.layout.person_fragment_car_audit, null, false,
                component);
    }

    public static PersonFragmentCarAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentCarAuditBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Binds an existing view. The cast assumes the view came from the car-audit layout.
        return (PersonFragmentCarAuditBinding)bind(component, view, R.layout.person_fragment_car_audit);
    }
}
