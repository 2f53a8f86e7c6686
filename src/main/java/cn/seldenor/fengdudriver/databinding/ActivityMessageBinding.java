package cn.seldenor.fengdudriver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.MessageViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

/** Binding of activity_message (the notices' entries): top bar and the list of the two kinds. */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  public final BindingRecycleView recyclerView;

  @Bindable
  public MessageViewModel viewModel;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
