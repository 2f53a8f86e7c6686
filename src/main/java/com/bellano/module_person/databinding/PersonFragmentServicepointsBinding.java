package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.ui.servicepoints.DashboardView;
import com.bellano.module_person.ui.servicepoints.PersonalServicePointVModel;

public abstract class PersonFragmentServicepointsBinding extends ViewDataBinding {

    @NonNull
    public final DashboardView dashboardView;

    @Bindable
    protected PersonalServicePointVModel mViewModel;

    protected PersonFragmentServicepointsBinding(Object _bindingComponent, View _root, int _localFieldCount, DashboardView dashboardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardView = dashboardView;
    }

    public abstract void setViewModel(@Nullable PersonalServicePointVModel viewModel);

    @Nullable
    public PersonalServicePointVModel getViewModel() {
        return mViewModel;
    }
}
