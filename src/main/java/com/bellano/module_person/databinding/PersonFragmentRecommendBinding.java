package com.bellano.module_person.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PersonFragmentRecommendBinding extends ViewDataBinding {

    protected PersonFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
