/*
 * Pushes wallet view model data into the views and routes clicks back to the view model. Changes
 * are tracked as bits in mDirtyFlags: setViewModel, the two observable callbacks and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views they cover. The transaction record list and the balance field are watched through
 * registration slots 0 and 1, so edits to them set bits 0 and 1 without a new view model. Five
 * IndexClickListener instances are built with this binding, which implements onIndexClick to turn
 * a listener index into a dispatchAction code.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.PersonalWalletVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentWalletBindingImpl extends PersonFragmentWalletBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings puts views that have ids but no expressions into the slots given here.
    // fl_balance lands at 8 and tv_record at 9, which the constructor casts to balanceLayout and
    // recordText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_balance, 8);
    sViewsWithIds.put(R.id.tv_record, 9);
  }

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView6;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback4;

  // bit 0: list, bit 1: balance text, bit 2: view model, bit 3: all views
  public long mDirtyFlags = -1L;

  public PersonFragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 10 slots, indices 0 to 9, which covers every index the second
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PersonFragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots, matching updateRegistration indices 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[7]
        , (AutoBindingRecycleView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        );
    // Clearing each tag removes the marker that mapBindings used to locate that view.
    this.btnRecharge.setTag(null);
    this.withdrawButton.setTag(null);
    this.helpIcon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.recordList.setTag(null);
    this.balanceText.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // listeners
    this.mCallback5 = new IndexClickListener(this, 2);
    this.mCallback1 = new IndexClickListener(this, 1);
    this.mCallback3 = new IndexClickListener(this, 5);
    this.mCallback2 = new IndexClickListener(this, 3);
    this.mCallback4 = new IndexClickListener(this, 4);
    // Runs last so the first pass binds everything, including the click listeners, which are
    // attached only under the all-views bit 8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 8 instead of OR-ing drops any partial bits. Alone, 8 passes every mask tested
        // in executeBindings (8 & 0xd, 8 & 0xe and 8 & 0x8 are all nonzero), so all views are
        // refreshed.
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
      // Only BR.viewModel is accepted; a value of another type throws ClassCastException at this
      // cast.
      setViewModel((PersonalWalletVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalWalletVModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is in both the 0xd and 0xe masks, so a new view model, or null, makes the list and
      // the balance both re-read.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers are the ones passed to updateRegistration: 0 is the transaction list and 1
        // is the balance field.
        return onListChanged((ObservableArrayList<ListItem>) object, fieldId);
      case 1 :
        return onTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(ObservableArrayList<ListItem> ViewModelTransactionRecords, int fieldId) {
    // Only a BR._all notification marks the list dirty. Any other field id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged(ObservableField<String> ViewModelBalanceField, int fieldId) {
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
      // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.bellano.module_person.ui.wallet.PersonalWalletVModel ViewModel = mViewModel;
    java.lang.String ViewModelBalanceFieldGet = null;
    androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> ViewModelTransactionRecords = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceField = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is bits 0, 2 and 3: a list change, a new view model or a full refresh. A balance
        // change alone, flags 2, gives 2 & 0xd = 0, skips this block and leaves the list
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.transactionRecords
              ViewModelTransactionRecords = ViewModel.getTransactionRecords();
            }
                    // Moves the slot-0 observer onto the current list. With a null view model it
                    // registers null, which drops the previous observer.
                    updateRegistration(0, ViewModelTransactionRecords);
        }
        // 0xe is bits 1, 2 and 3, so a balance change alone enters here: 2 & 0xe = 2.
        if ((dirtyFlags & 0xeL) != 0) {
            if (ViewModel != null) {
              // read ViewModel.balanceField
              ViewModelBalanceField = ViewModel.getBalanceField();
            }
                    updateRegistration(1, ViewModelBalanceField);


                // A null view model or a null field leaves the text null, which clears
                // balanceText.
                if (ViewModelBalanceField != null) {
                    // read ViewModel.balanceField.get()
                    ViewModelBalanceFieldGet = ViewModelBalanceField.get();
                }
        }
    }
    // The listeners are final and never change, so they are set only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnRecharge.setOnClickListener(mCallback5);
      this.withdrawButton.setOnClickListener(mCallback2);
      this.helpIcon.setOnClickListener(mCallback3);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView6.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recordList, ViewModelTransactionRecords);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, ViewModelBalanceFieldGet);
    }
  }
  // callback impls
  @Override
  public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.bellano.module_person.ui.wallet.PersonalWalletVModel ViewModel = mViewModel;
    boolean ViewModelNotNull = (ViewModel) != (null);
    // With no view model every click is ignored. An index with no case below also does nothing.
    if (ViewModelNotNull) {
      switch(sourceId) {
        // The listener set on btnRecharge carries index 2, so a recharge tap lands here. In the
        // same way, index 1 is on mboundView1, 5 on helpIcon, 3 on withdrawButton and 4 on
        // mboundView6.
        case 2: {
          ViewModel.dispatchAction(5);
          break;
        }
        case 1: {
          ViewModel.dispatchAction(4);
          break;
        }
        case 5: {
          ViewModel.dispatchAction(1);
          break;
        }
        case 3: {
          ViewModel.dispatchAction(3);
          break;
        }
        case 4: {
          ViewModel.dispatchAction(2);
          break;
        }
      }
    }
  }

}
