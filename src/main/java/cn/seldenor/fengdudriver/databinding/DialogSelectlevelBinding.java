package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

/** Binding of dialog_selectlevel (the car levels of the order mode): title, level list, confirm. */
public abstract class DialogSelectlevelBinding extends ViewDataBinding {
  public final AutoBindingRecycleView recyclerView;

  @Bindable
  public SelectLevelViewModel mViewModel;

  public DialogSelectlevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectLevelViewModel viewModel);

  @Nullable
  public SelectLevelViewModel getViewModel() {
    return mViewModel;
  }
}
