package cn.seldenor.fengdudriver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.fengdudriver.BR;
import cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

public class DialogSelectlevelBindingImpl extends DialogSelectlevelBinding implements IndexClickListener.ClickCallback {
    private final TextView titleText;
    private final View.OnClickListener confirmListener = new IndexClickListener(this, 1);
    private boolean dirty;

    public DialogSelectlevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogSelectlevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AutoBindingRecycleView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[3]).setOnClickListener(confirmListener);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SelectLevelViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SelectLevelViewModel viewModel) {
        this.mViewModel = viewModel;
        dirty = true;
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        SelectLevelViewModel viewModel = mViewModel;
        ObservableField<String> title = viewModel == null ? null : viewModel.getObservableText();
        ObservableArrayList<ListItem> levels = viewModel == null ? null : viewModel.getLevels();
        updateRegistration(0, title);
        updateRegistration(1, levels);
        TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
        BindingAdapterKt.loadRecyclerData(recyclerView, levels);
    }

    @Override
    public final void onIndexClick(int index, View v) {
        if (mViewModel != null) {
            mViewModel.isFastClick(index);
        }
    }
}
