/*
 * Shows the item's message text in descriptionText and refreshes it when that observable changes.
 * setViewModel, invalidateAll and the message-text callback set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears them. Its mask 0x7 covers all three bits, so any set bit
 * re-reads and re-sets the text. The item is accepted under the variable id BR.description.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

import com.bellano.module_person.BR;

public class PersonItemActivityDescriptionBindingImpl extends PersonItemActivityDescriptionBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_point has no expression, so mapBindings places it at fixed slot 2, and the constructor
    // casts it to pointIcon. Slot 1 holds descriptionText.
    sViewsWithIds.put(R.id.iv_point, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // bit 0: message text, bit 1: item, bit 2: all views
  public long mDirtyFlags = -1L;

  public PersonItemActivityDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PersonItemActivityDescriptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot, 0, is used for the message text field.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone still passes the 0x7 mask, so a full refresh sets the text again.
        mDirtyFlags = 4L;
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
    // Only BR.description is accepted; any other id returns false. A value of another type throws
    // ClassCastException at the cast.
    if (BR.description == variableId) {
      setViewModel((PersonalRecommendVModel.DescriptionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalRecommendVModel.DescriptionItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(ObservableField<String> ViewModelMessageText, int fieldId) {
    // Only BR._all marks the text dirty. Other field ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared together under the lock, so a change during this pass schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bellano.module_person.ui.recommend.PersonalRecommendVModel.DescriptionItem ViewModel = mViewModel;
    java.lang.String ViewModelMessageTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (ViewModel != null) {
              // read ViewModel.messageText
              ViewModelMessageText = ViewModel.getMessageText();
            }
                    // Moves the slot-0 observer to the current field, or drops it when the item is
                    // null.
                    updateRegistration(0, ViewModelMessageText);


                if (ViewModelMessageText != null) {
                    // read ViewModel.messageText.get()
                    ViewModelMessageTextGet = ViewModelMessageText.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null item or a null field sets null, which clears the text.
      this.descriptionText.setText(ViewModelMessageTextGet);
    }
  }

}
