/*
 * Binds the cancel-reason screen: a scroll view holding three tappable reason tabs, a reason list
 * and an included top bar, all driven by one view model. Five observables from the model are
 * registered in slots 0 to 4: two tab text colors, two tab bottom drawables and the reason list.
 * Their callbacks only set dirty bits, and executeBindings later clears the bits and writes just
 * the changed values into the views. Taps on the three tabs return through onIndexClick with ids 1
 * to 3 and go to the model. The included top bar shares the model, invalidation, pending checks
 * and lifecycle owner.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel;

public class OrderActivityOrderCancleReasonBindingImpl extends OrderActivityOrderCancleReasonBinding implements IndexClickListener.ClickCallback {
   @Nullable
   public static final IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout container;
   @Nullable
   public final OrderLayoutTopBinding layoutTop;
   @NonNull
   public final TextView firstReason;
   @NonNull
   public final TextView secondReason;
   @Nullable
   public final View.OnClickListener mCallback1;
   @Nullable
   public final View.OnClickListener mCallback2;
   @Nullable
   public final View.OnClickListener mCallback3;
   /**
    * Bit meanings are: 1 second tab text color, 2 first tab drawable, 4 first tab text color, 8
    * second tab drawable, 16 reason list, 32 view model and 64 full refresh.
    */
   public long mDirtyFlags;
   @NonNull
   public final BindingRecycleView reasonList;
   @NonNull
   public final ScrollView rootScroll;
   @NonNull
   public final TextView thirdReason;

   static {
      // There are seven binding slots. The view at index 1, the container, includes
      // order_layout_top, and that binding is stored in slot 6.
      IncludedLayouts includes = new IncludedLayouts(7);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"order_layout_top"}, new int[]{6}, new int[]{R.layout.order_layout_top});
      sViewsWithIds = null;
   }

   public OrderActivityOrderCancleReasonBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // mapBindings fills slots 0 to 5 with the tagged views and slot 6 with the included top bar
      // binding.
      this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
   }

   public OrderActivityOrderCancleReasonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Five observable slots, one for each updateRegistration index used in executeBindings.
      super(component, root, 5);
      this.mDirtyFlags = -1L;
      this.rootScroll = (ScrollView)bindings[0];
      this.rootScroll.setTag((Object)null);
      this.container = (LinearLayout)bindings[1];
      this.container.setTag((Object)null);
      this.layoutTop = (OrderLayoutTopBinding)bindings[6];
      // Registers the top bar as a child binding so it is tracked together with this one.
      this.setContainedBinding(this.layoutTop);
      this.firstReason = (TextView)bindings[2];
      this.firstReason.setTag((Object)null);
      this.secondReason = (TextView)bindings[3];
      this.secondReason.setTag((Object)null);
      this.reasonList = (BindingRecycleView)bindings[4];
      this.reasonList.setTag((Object)null);
      this.thirdReason = (TextView)bindings[5];
      this.thirdReason.setTag((Object)null);
      this.setRootTag(root);
      // Each listener carries its tab index, which onIndexClick receives as callbackId: 1 is the
      // first tab, 2 the second and 3 the third.
      this.mCallback2 = new IndexClickListener(this, 2);
      this.mCallback3 = new IndexClickListener(this, 3);
      this.mCallback1 = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Slot 0 callback, for the second tab text color. It sets bit 1, and only on a whole-object
    * change id.
    */
   private boolean onChangeFirstCount(ObservableInt observable, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 4 callback, for the reason list. It sets bit 16.
    */
   private boolean onChangeReasonList(ObservableArrayList<ListItem> reasons, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 1 callback, for the first tab drawable. It sets bit 2.
    */
   private boolean onChangeSecondCount(ObservableInt observable, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 3 callback, for the second tab drawable. It sets bit 8.
    */
   private boolean onChangeSelectedIndex(ObservableInt observable, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 2 callback, for the first tab text color. It sets bit 4.
    */
   private boolean onChangeThirdCount(ObservableInt observable, int fieldId) {
      if(fieldId == FourthCodes._all) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      // Flags are taken and zeroed under the lock, so a change flagged mid-update survives for the
      // next pass.
      synchronized(this) {
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OrderCancleReasonViewModel item = this.mItem;
      int firstBackground;
      int firstTextColor;
      ObservableArrayList<ListItem> reasons;
      int secondTextColor;
      int secondBackground;
      // 127 covers every bit. Each value mask is its own bit plus 32 and 64; for example 97 = 1 +
      // 32 + 64 selects the second tab text color.
      if((flags & 127L) != 0L) {
         if((flags & 97L) != 0L) {
            ObservableInt observable;
            if(item != null) {
               observable = item.getSecondTabTextColor();
            } else {
               observable = null;
            }

            // Re-registering moves the listener to the current model's observable, or drops it
            // when there is no model, so a replaced model can no longer mark this binding dirty.
            this.updateRegistration(0, observable);
            if(observable != null) {
               secondTextColor = observable.get();
            } else {
               secondTextColor = 0;
            }
         } else {
            secondTextColor = 0;
         }

         if((flags & 98L) != 0L) {
            ObservableInt observable;
            if(item != null) {
               observable = item.getFirstTabBackground();
            } else {
               observable = null;
            }

            this.updateRegistration(1, observable);
            if(observable != null) {
               firstBackground = observable.get();
            } else {
               firstBackground = 0;
            }
         } else {
            firstBackground = 0;
         }

         if((flags & 100L) != 0L) {
            ObservableInt observable;
            if(item != null) {
               observable = item.getFirstTabTextColor();
            } else {
               observable = null;
            }

            this.updateRegistration(2, observable);
            if(observable != null) {
               firstTextColor = observable.get();
            } else {
               firstTextColor = 0;
            }
         } else {
            firstTextColor = 0;
         }

         if((flags & 104L) != 0L) {
            ObservableInt observable;
            if(item != null) {
               observable = item.getSecondTabBackground();
            } else {
               observable = null;
            }

            this.updateRegistration(3, observable);
            if(observable != null) {
               secondBackground = observable.get();
            } else {
               secondBackground = 0;
            }
         } else {
            secondBackground = 0;
         }

         // Only the list object is read here. It is registered so that list changes set bit 16,
         // and the same object is then handed to loadRecyclerData.
         if((flags & 112L) != 0L) {
            if(item != null) {
               reasons = item.getReasons();
            } else {
               reasons = null;
            }

            this.updateRegistration(4, reasons);
         } else {
            reasons = null;
         }
      } else {
         // With none of the known bits set, every value defaults to 0 or null. None of them is
         // applied, because each write below needs one of those bits.
         secondBackground = 0;
         firstTextColor = 0;
         firstBackground = 0;
         secondTextColor = 0;
         reasons = null;
      }

      // The top bar gets the same model whenever the model changes or on a full refresh.
      if((flags & 96L) != 0L) {
         this.layoutTop.setViewModel(item);
      }

      if((flags & 98L) != 0L) {
         BindingAdapterKt.setDrawableBottom(this.firstReason, firstBackground);
      }

      // Listeners are attached only on a full refresh. They read mItem when clicked, so a new
      // model needs no re-attach.
      if((flags & 64L) != 0L) {
         this.firstReason.setOnClickListener(this.mCallback1);
         this.secondReason.setOnClickListener(this.mCallback2);
         this.thirdReason.setOnClickListener(this.mCallback3);
      }

      if((flags & 100L) != 0L) {
         BindingAdapterKt.setTextColor(this.firstReason, firstTextColor);
      }

      // A value of 0 reaches these adapters whenever the model or its observable is null.
      if((flags & 104L) != 0L) {
         BindingAdapterKt.setDrawableBottom(this.secondReason, secondBackground);
      }

      if((flags & 97L) != 0L) {
         BindingAdapterKt.setTextColor(this.secondReason, secondTextColor);
      }

      if((flags & 112L) != 0L) {
         BindingAdapterKt.loadRecyclerData(this.reasonList, reasons);
      }

      // Runs the top bar's pending updates in the same pass, after its model was set above.
      executeBindingsOn(this.layoutTop);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.layoutTop.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only the full-refresh bit and passes the invalidation to the top bar, so both
         // refresh together.
         this.mDirtyFlags = 64L;
      }

      this.layoutTop.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeFirstCount((ObservableInt)object, fieldId);
         break;
      case 1:
         changed = this.onChangeSecondCount((ObservableInt)object, fieldId);
         break;
      case 2:
         changed = this.onChangeThirdCount((ObservableInt)object, fieldId);
         break;
      case 3:
         changed = this.onChangeSelectedIndex((ObservableInt)object, fieldId);
         break;
      case 4:
         changed = this.onChangeReasonList((ObservableArrayList)object, fieldId);
      }

      return changed;
   }

   @Override
   public final void onIndexClick(int callbackId, View view) {
      OrderCancleReasonViewModel item = this.mItem;
      boolean hasItem = item != null;
      switch(callbackId) {
      case 1:
         if(hasItem) {
            item.isFastClick(1);
         }
         break;
      case 2:
         if(hasItem) {
            item.isFastClick(2);
         }
         break;
      case 3:
         if(hasItem) {
            item.isFastClick(3);
         }
      }

   }

   @Override
   public void setItem(@Nullable OrderCancleReasonViewModel item) {
      // Bit 32 is part of every value mask and the top bar mask, so all five values and the top
      // bar are refreshed from the new model.
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      // Announces the viewModel property, the same id that setVariable accepts.
      this.notifyPropertyChanged(FourthCodes.viewModel);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      // The included top bar is given the same lifecycle owner as this binding.
      super.setLifecycleOwner(owner);
      this.layoutTop.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if(FourthCodes.viewModel == variableId) {
         this.setItem((OrderCancleReasonViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
