/*
 * Base for a UI function that puts itself in its controller's registry on create and takes itself
 * out on destroy, both keyed by the name from getUiName.
 */
package com.baidu.navisdk.uiframe.framework;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import com.baidu.navisdk.apicenter.ApiProvider;
import com.baidu.navisdk.framework.service.Func;

public abstract class UiFunc<C extends UiManager> extends Func implements ApiProvider {

    @NonNull
    public C controller;

    public String moduleName;

    @Override
    public void create() {
        super.create();
        controller.registerFunc(getUiName(), this);
    }

    public abstract String getUiName();

    @Override
    public void destroy() {
        // Removal is by name, so getUiName must return the same value it gave in create.
        controller.unregisterFunc(getUiName());
    }

    @Override
    public final @NonNull Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public final @NonNull ViewModelStore getViewModelStore() {
        return super.getViewModelStore();
    }
}
