package cn.seldenor.fengdudriver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHascert;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final RelativeLayout rlDriverInfo;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView seekbarText;
    @NonNull
    public final TextView tvHeatmap;
    @NonNull
    public final TextView tvJoinLook;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvServiceType;

    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHascert, LinearLayout llSetting, RelativeLayout rlDriverInfo, SeekBar seekbar,
            TextView seekbarText, TextView tvHeatmap, TextView tvJoinLook, TextView tvMode, TextView tvServiceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHascert = llHascert;
        this.llSetting = llSetting;
        this.rlDriverInfo = rlDriverInfo;
        this.seekbar = seekbar;
        this.seekbarText = seekbarText;
        this.tvHeatmap = tvHeatmap;
        this.tvJoinLook = tvJoinLook;
        this.tvMode = tvMode;
        this.tvServiceType = tvServiceType;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
