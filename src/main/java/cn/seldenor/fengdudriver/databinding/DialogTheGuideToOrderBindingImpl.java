package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.fengdudriver.BR;
import cn.seldenor.fengdudriver.viewmodel.dialog.GuideToOrderViewModel;

/** The keep-alive guide: binding 1 is "cancel" (click 1), binding 2 "go" (click 2). */
public class DialogTheGuideToOrderBindingImpl extends DialogTheGuideToOrderBinding implements IndexClickListener.ClickCallback {

    private final View cancelView;
    private final View confirmView;
    private long mDirtyFlags = -1;

    public DialogTheGuideToOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogTheGuideToOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        cancelView = (View) bindings[1];
        confirmView = (View) bindings[2];
        cancelView.setTag(null);
        confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((GuideToOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable GuideToOrderViewModel model) {
        this.mModel = model;
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            cancelView.setOnClickListener(new IndexClickListener(this, 1));
            confirmView.setOnClickListener(new IndexClickListener(this, 2));
        }
    }

    @Override
    public final void onIndexClick(int index, View v) {
        GuideToOrderViewModel model = mModel;
        if (model != null) {
            model.isFastClick(index);
        }
    }
}
