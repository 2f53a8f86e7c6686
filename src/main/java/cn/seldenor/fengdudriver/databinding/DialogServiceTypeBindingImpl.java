package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.fengdudriver.BR;
import cn.seldenor.fengdudriver.viewmodel.MainViewModel;

/** The business lines the driver may switch to: bindings 1-7 are the clicks 4-10 of the item. */
public class DialogServiceTypeBindingImpl extends DialogServiceTypeBinding implements IndexClickListener.ClickCallback {

    private final View[] options = new View[8];
    private long mDirtyFlags = -1;

    public DialogServiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 7; i++) {
            options[i] = (View) bindings[i];
            options[i].setTag(null);
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel.ServiceTypeDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel.ServiceTypeDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        MainViewModel.ServiceTypeDialog item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // 专车, 代驾, 城市公交, (取消), 出租车, 跑腿, 叫车
            int[] shown = {0, item.isTypeTwo(), item.isTypeFour(), item.isTypeSix(), 1,
                    item.isTypeFive(), item.isTypeSeven(), item.isTypeTen()};
            for (int i = 1; i <= 7; i++) {
                options[i].setVisibility(shown[i] == 1 ? View.VISIBLE : View.GONE);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 7; i++) {
                options[i].setOnClickListener(new IndexClickListener(this, i + 3));
            }
        }
    }

    @Override
    public final void onIndexClick(int index, View v) {
        MainViewModel.ServiceTypeDialog item = mViewModel;
        if (item != null) {
            item.onClickView(index);
        }
    }
}
