package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.dialog.GuideToOrderViewModel;

public abstract class DialogTheGuideToOrderBinding extends ViewDataBinding {
    @Bindable
    protected GuideToOrderViewModel mModel;

    protected DialogTheGuideToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable GuideToOrderViewModel model);

    @Nullable
    public GuideToOrderViewModel getModel() {
        return mModel;
    }
}
