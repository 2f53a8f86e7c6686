/*
 * Typed Android data-binding handle for the person_activity_fragment layout, which declares no
 * variables. It exposes three views: two FrameLayouts, flFragment and flToolbar, and a plain
 * viewStateBar. The inflate overloads call ViewDataBinding.inflateInternal with that layout id.
 * The bindView overloads wrap an inflated view through bind, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public abstract class PersonActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final FrameLayout flToolbar;
    /**
     * Typed as a plain View. The concrete binding takes it from the view_state_bar id.
     */
    @NonNull
    public final View viewStateBar;

    public PersonActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragment, FrameLayout flToolbar, View viewStateBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.flToolbar = flToolbar;
        this.viewStateBar = viewStateBar;
    }

    @NonNull
    public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.person_activity_fragment, root, attachToRoot, component);

    }

    @NonNull
    public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.person_activity_fragment, null, false, component);

    }

    public static PersonActivityFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonActivityFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of person_activity_fragment.
        return (PersonActivityFragmentBinding) bind(component, view, R.layout.person_activity_fragment);
    }
}
