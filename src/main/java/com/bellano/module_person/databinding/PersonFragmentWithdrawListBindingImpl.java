/*
 * Loads the view model's item list into withdrawList and shows its status text in mboundView2. The
 * view model is read through its BaseListVModel type, and its getItems and getStatusText
 * observables drive the screen. setViewModel, invalidateAll and the two observable callbacks set
 * bits in mDirtyFlags. executeBindings clears those bits and refreshes only the views the set bits
 * cover.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.base.BaseListVModel;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel;

import com.bellano.module_person.BR;

public class PersonFragmentWithdrawListBindingImpl extends PersonFragmentWithdrawListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // srl_load and nsv_load get fixed slots 3 and 4, which the constructor casts to refreshLayout
    // and scrollView. Slots 1 and 2 hold the bound list and the text view.
    sViewsWithIds.put(R.id.srl_load, 3);
    sViewsWithIds.put(R.id.nsv_load, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView2;

  // bit 0: list, bit 1: tips text, bit 2: view model, bit 3: all views
  public long mDirtyFlags = -1L;

  public PersonFragmentWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PersonFragmentWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are used: 0 for the item list and 1 for the status text.
    super(bindingComponent, root, 2
        , (AutoBindingRecycleView) bindings[1]
        , (RecycleNestedScrollView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    this.withdrawList.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the flags to 8 and requests a rebind, so the first pass fills both the list and the
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 passes both 0xd and 0xe in executeBindings, so a full refresh reloads the list and the
        // text.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PersonalWithdrawListVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalWithdrawListVModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 belongs to both masks, so a new view model, or null, re-reads the items and the
      // status text.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onListChanged((ObservableArrayList<ListItem>) object, fieldId);
      case 1 :
        return onTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(ObservableArrayList<ListItem> ViewModelWithdrawList, int fieldId) {
    // Only BR._all marks the list dirty. Other field ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged(ObservableField<String> ViewModelEmptyTips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mViewModel is stored as PersonalWithdrawListVModel but read here as BaseListVModel, whose
    // getItems and getStatusText supply the list and the text.
    BaseListVModel ViewModel = mViewModel;
    androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> ViewModelWithdrawList = null;
    java.lang.String ViewModelEmptyTipsGet = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyTips = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is bits 0, 2 and 3. A status text change alone, flags 2, gives 2 & 0xd = 0 and skips
        // the list reload.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.listItems
              ViewModelWithdrawList = ViewModel.getItems();
            }
                    // Keeps the slot-0 observer on the current list. Registering null when there
                    // is no view model drops the old observer.
                    updateRegistration(0, ViewModelWithdrawList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.emptyTips
              ViewModelEmptyTips = ViewModel.getStatusText();
            }
                    updateRegistration(1, ViewModelEmptyTips);


                // Without a view model or a status field the text stays null, and mboundView2 is
                // cleared.
                if (ViewModelEmptyTips != null) {
                    // read ViewModel.emptyTips.get()
                    ViewModelEmptyTipsGet = ViewModelEmptyTips.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.withdrawList, ViewModelWithdrawList);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelEmptyTipsGet);
    }
  }

}
