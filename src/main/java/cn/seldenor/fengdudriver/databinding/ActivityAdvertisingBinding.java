package cn.seldenor.fengdudriver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.AdvertingViewModel;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView skipText;

    @Bindable
    protected AdvertingViewModel mViewModel;

    protected ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adImage, TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.skipText = skipText;
    }

    public abstract void setViewModel(@Nullable AdvertingViewModel viewModel);

    @Nullable
    public AdvertingViewModel getViewModel() {
        return mViewModel;
    }
}
