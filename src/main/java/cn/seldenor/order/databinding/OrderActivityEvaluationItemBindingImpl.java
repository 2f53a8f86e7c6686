/*
 * Keeps one comment-label row in step with its item: a text view shows the label's content, takes
 * a background resource and switches text color by selection. setItem and the three observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the properties whose bits are set. Observable
 * changes arrive through onFieldChange, keyed by the slot given to updateRegistration: 0 is
 * select, 1 is content and 2 is background.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codes.fourth.FourthCodes;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public class OrderActivityEvaluationItemBindingImpl extends OrderActivityEvaluationItemBinding {
   /**
    * Both are null because this layout includes no other layouts and has no id-only views, so
    * mapBindings sees only the two tagged views.
    */
   @Nullable
   public static final IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final TextView contentText;
   // Bits: 1 select, 2 content, 4 background, 8 item, 16 invalidate all
   public long dirtyFlags;

   public OrderActivityEvaluationItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // mapBindings returns two entries: index 0 is the root frame and index 1 is the text view.
      this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
   }

   public OrderActivityEvaluationItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Three observable slots, matching the three updateRegistration indexes used in
      // executeBindings.
      super(component, root, 3);
      this.dirtyFlags = -1L;
      this.container = (FrameLayout)bindings[0];
      // Clears the tag mapBindings used to locate this view.
      this.container.setTag((Object)null);
      this.contentText = (TextView)bindings[1];
      this.contentText.setTag((Object)null);
      this.setRootTag(root);
      // Overwrites the all-ones start value with the full-refresh bit, so the first
      // executeBindings updates every property.
      this.invalidateAll();
   }

   /**
    * Callback for slot 1. Only a whole-object change id (FourthCodes._all) marks the content
    * dirty; any other id is ignored and reported as unchanged.
    */
   private boolean onChangeItemContent(ObservableField<String> content, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Callback for slot 2, the background value; it sets bit 4 under the same rule.
    */
   private boolean onChangeItemLevel(ObservableInt background, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Callback for slot 0, the selection flag; it sets bit 1.
    */
   private boolean onChangeItemSelect(ObservableBoolean select, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      // Reading and clearing in one locked step means a change flagged while the views update
      // stays set for the next pass instead of being wiped.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OrderEvaluationViewModel.CommentLabel item = this.mItem;
      int background = 0;
      int textColor;
      String content;
      // 31 covers every bit. Each group mask below is that group's own bit plus 8 (item) and 16
      // (full refresh). Example: a content-only change leaves flags at 2, so 2 & 25 and 2 & 28 are
      // both 0 and only the text is set.
      if((flags & 31L) != 0L) {
         long selectFlags = flags & 25L;
         if(selectFlags != 0L) {
            ObservableBoolean select;
            if(item != null) {
               select = item.isSelect();
            } else {
               select = null;
            }

            // Re-registering on each pass moves the listener to the current item's observable, or
            // drops it when the item or field is null. This stops an old item from marking this
            // binding dirty.
            this.updateRegistration(0, select);
            boolean selected;
            if(select != null) {
               selected = select.get();
            } else {
               selected = false;
            }

            if(selectFlags != 0L) {
               flags |= selected ? 64L : 32L;
            }

            TextView textView;
            int colorRes;
            // With no item or no flag, the label counts as unselected and gets the gray color
            // resource.
            if(selected) {
               textView = this.contentText;
               colorRes = R.color.public_app_color;
            } else {
               textView = this.contentText;
               colorRes = R.color.public_gray_babc;
            }

            // Resolves the chosen color resource to a color value through the text view's context.
            textColor = getColorFromResource(textView, colorRes);
         } else {
            textColor = 0;
         }

         if((flags & 26L) != 0L) {
            ObservableField<String> contentField;
            if(item != null) {
               contentField = item.getContent();
            } else {
               contentField = null;
            }

            this.updateRegistration(1, contentField);
            if(contentField != null) {
               content = contentField.get();
            } else {
               content = null;
            }
         } else {
            content = null;
         }

         if((flags & 28L) != 0L) {
            ObservableInt backgroundField;
            if(item != null) {
               backgroundField = item.getBackground();
            } else {
               backgroundField = null;
            }

            this.updateRegistration(2, backgroundField);
            // With no background observable, background keeps its start value of 0, and that 0 is
            // still passed to the adapter below.
            if(backgroundField != null) {
               background = backgroundField.get();
            }
         }
      } else {
         textColor = 0;
         content = null;
      }

      // Each view property is written only when its own group bit, the item bit or the
      // full-refresh bit is present.
      if((flags & 28L) != 0L) {
         BindingAdapterKt.setBackgroundRes(this.contentText, background);
      }

      if((flags & 26L) != 0L) {
         TextViewBindingAdapter.setText(this.contentText, content);
      }

      if((flags & 25L) != 0L) {
         BindingAdapterKt.setTextColor(this.contentText, textColor);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeItemSelect((ObservableBoolean)object, fieldId);
         break;
      case 1:
         changed = this.onChangeItemContent((ObservableField)object, fieldId);
         break;
      case 2:
         changed = this.onChangeItemLevel((ObservableInt)object, fieldId);
      }

      return changed;
   }

   @Override
   public void setItem(@Nullable OrderEvaluationViewModel.CommentLabel item) {
      // The field is set before the flag so the rebind reads the new item. Bit 8 makes all three
      // groups re-read from it.
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      // Tells observers of this binding that the item property changed, then schedules
      // executeBindings.
      this.notifyPropertyChanged(FourthCodes.item);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if(FourthCodes.item == variableId) {
         this.setItem((OrderEvaluationViewModel.CommentLabel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
