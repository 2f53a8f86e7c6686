/*
 * Binds the message fragment's recycler view to the items list of a MessageViewModel. A new model
 * sets bit 0x2, a change in the observed list sets 0x1, and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock. If any of the three is set, it fetches the list,
 * registers it as local field 0 and hands it to the loadRecyclerData adapter.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.item.ListItem;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one tagged view, the recycler view, is collected from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; mask 0x7 covers it, so the list is reloaded.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cn.seldenor.fengdudriver.viewmodel.MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Setting a model, even null, marks 0x2, so the recycler view receives the new model's list
      // or null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessages((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessages(androidx.databinding.ObservableArrayList<ListItem> ViewModelMessages, int fieldId) {
    // Only field id 0 marks the list bit; other ids report not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock lets a list change during binding schedule a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<ListItem> viewModelMessages = null;
    cn.seldenor.fengdudriver.viewmodel.MessageViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.items
                viewModelMessages = viewModel.getItems();
            }
        // Re-registering on every pass moves the observer to a newly returned list, or drops it
        // when the list is null.
        updateRegistration(0, viewModelMessages);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model, the adapter receives null rather than an empty list.
        cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelMessages);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
