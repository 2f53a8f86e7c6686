package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.MainViewModel;

public abstract class DialogServiceTypeBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel.ServiceTypeDialog mViewModel;

    protected DialogServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainViewModel.ServiceTypeDialog viewModel);

    @Nullable
    public MainViewModel.ServiceTypeDialog getViewModel() {
        return mViewModel;
    }
}
