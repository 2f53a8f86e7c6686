/*
 * Fills one message row from a MessageViewModel.MessageItem. The card's bottom padding comes from
 * the item's observable padding field, and two text views show the content and the creation time.
 * Replacing the item sets bit 0x2, a padding change sets 0x1, and invalidateAll sets 0x4.
 * executeBindings rereads the padding under mask 0x7 but the text only under 0x6, so a padding
 * change alone leaves the text views untouched.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageItemBindingImpl extends FragmentMessageItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final androidx.cardview.widget.CardView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  public FragmentMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views come from the row: the root layout, the card and two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the item's padding field, takes local id 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, so a full refresh sets the padding and both texts.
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
    if (BR.item == variableId) {
      setItem((cn.seldenor.fengdudriver.viewmodel.MessageViewModel.MessageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageViewModel.MessageItem item) {
    this.mItem = item;
    synchronized(this) {
      // 0x2 lies inside both masks, so a new item, or null, rereads the padding and both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the padding field registered in executeBindings.
        return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
    // Only field id 0, sent when the ObservableInt value changes, marks the padding bit.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemContentGet = null;
    int count = 0;
    java.lang.String itemCreatedAtGet = null;
    cn.seldenor.fengdudriver.viewmodel.MessageViewModel.MessageItem item = mItem;
    androidx.databinding.ObservableInt itemCount = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (item != null) {
                // read item.paddingBottomField
                itemCount = item.getPaddingBottomField();
            }
        // The observer follows the current item's field, or is removed when there is none.
        updateRegistration(0, itemCount);


            // With no item or field the count stays 0, so a null item leads to
            // setPaddingBottom(card, 0).
            if (itemCount != null) {
                // read item.paddingBottomField.get()
                count = itemCount.get();
            }
        // Content and creation time are plain getters with no observer. They change on screen only
        // when the item is set again or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.createdAt
                    itemCreatedAtGet = item.getCreatedAt();
                    // read item.content
                    itemContentGet = item.getContent();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        cn.seldenor.lpublic.config.BindingAdapterKt.setPaddingBottom(this.mboundView1, count);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null item passes null text to both views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContentGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreatedAtGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.paddingBottomField
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
