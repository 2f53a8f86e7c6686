package cn.seldenor.fengdudriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.fengdudriver.BR;
import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding implements IndexClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hascert, 12);
        sViewsWithIds.put(R.id.ll_setting, 13);
        sViewsWithIds.put(R.id.seekbar, 14);
        sViewsWithIds.put(R.id.seekbar_text, 15);
    }
    // views bound to clicks 1-7 (bindings 1-7) and to the driver's index (bindings 8-11)
    private final View[] clickViews = new View[8];
    @NonNull
    private final TextView onlineHoursView;
    @NonNull
    private final TextView orderNumView;
    @NonNull
    private final TextView servicePointView;
    @NonNull
    private final TextView todayBillingView;
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 7; i++) {
            clickViews[i] = (View) bindings[i];
            clickViews[i].setTag(null);
        }
        onlineHoursView = (TextView) bindings[8];
        orderNumView = (TextView) bindings[9];
        servicePointView = (TextView) bindings[10];
        todayBillingView = (TextView) bindings[11];
        onlineHoursView.setTag(null);
        orderNumView.setTag(null);
        servicePointView.setTag(null);
        todayBillingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> label = viewModel == null ? null : viewModel.getObservableText();
            updateRegistration(0, label);
            TextViewBindingAdapter.setText(this.tvServiceType, label == null ? null : label.get());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            bindText(1, viewModel == null ? null : viewModel.getOnlineHoursText(), onlineHoursView);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            bindText(2, viewModel == null ? null : viewModel.getOrderNumText(), orderNumView);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            bindText(3, viewModel == null ? null : viewModel.getServicePointText(), servicePointView);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            bindText(4, viewModel == null ? null : viewModel.getTodayBillingText(), todayBillingView);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            for (int i = 1; i <= 7; i++) {
                clickViews[i].setOnClickListener(new IndexClickListener(this, i));
            }
        }
    }

    private void bindText(int localFieldId, ObservableField<CharSequence> field, TextView view) {
        updateRegistration(localFieldId, field);
        TextViewBindingAdapter.setText(view, field == null ? null : field.get());
    }

    @Override
    public final void onIndexClick(int index, View v) {
        MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isFastClick(index);
        }
    }
}
