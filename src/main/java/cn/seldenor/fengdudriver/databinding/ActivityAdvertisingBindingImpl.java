package cn.seldenor.fengdudriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.fengdudriver.BR;
import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.AdvertingViewModel;

public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding implements IndexClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public ActivityAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((AdvertingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AdvertingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        AdvertingViewModel viewModel = mViewModel;
        ObservableField<String> message = null;
        String messageGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
            }
            updateRegistration(0, message);
            if (message != null) {
                messageGet = message.get();
            }
            TextViewBindingAdapter.setText(this.skipText, messageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.skipText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onIndexClick(int index, View v) {
        AdvertingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.isFastClick(index);
        }
    }
}
