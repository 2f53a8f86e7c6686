/*
 * Keeps the auth-code screen's views in step with LoginAuthCodeViewModel through a bit mask of
 * pending changes. setViewModel and the two observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears the mask, reads tipText and countdown
 * from the view model, re-registers observers on them, and writes text, click state and listeners
 * to the views. Clicks on the countdown text and the icon go through two IndexClickListener
 * instances to onIndexClick, which forwards them to the view model's isFastClick. Every read and
 * write of mDirtyFlags happens under the binding's own lock.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.codes.second.SecondCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel;

public class LoginActivityAuthCodeBindingImpl extends LoginActivityAuthCodeBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views found by id land in slots 4 and 5 of the bindings array, which the constructor casts
    // to authCodeView and loginCommit.
    sViewsWithIds.put(R.id.login_auth_code, 4);
    sViewsWithIds.put(R.id.login_commit, 5);
  }
  // dirty flags: 0x1 tip text, 0x2 countdown, 0x4 view model, 0x8 all
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final cn.seldenor.lpublic.view.IconFontView mboundView3;
  /**
   * Listener for mboundView2 with source id 1; onIndexClick decides what it does.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;


  public LoginActivityAuthCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indices 0 to 5: the four tagged views plus the two id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LoginActivityAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves local field slots 0 (tipText) and 1 (countdown), the slots used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (cn.seldenor.lpublic.view.AuthCodeView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that located this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (cn.seldenor.lpublic.view.IconFontView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    mCallback4 = new IndexClickListener(this, 1);
    mCallback5 = new IndexClickListener(this, 2);
    // Marks everything dirty, so the first executeBindings fills every view and sets both
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the mask instead of OR-ing is enough, because 0x8 is inside every mask
        // executeBindings tests.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings clears the mask, including straight after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell the value was not taken.
    if (SecondCodes.authCodeViewModel == variableId) {
      setViewModel((cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginAuthCodeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads both tipText and
      // countdown.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(SecondCodes.authCodeViewModel);
    // Schedules executeBindings instead of running it now, so several changes in a row are applied
    // in one pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for tipText, 1 for countdown.
    switch (localFieldId) {
      case 0 :
        return onPhoneFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onCountdownChange((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onPhoneFieldChange(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
    // Only a change reported with SecondCodes.all marks the tip text dirty; returning true tells
    // the base class a rebind is needed.
    if (fieldId == SecondCodes.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountdownChange(androidx.databinding.ObservableInt Countdown, int fieldId) {
    if (fieldId == SecondCodes.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a change that arrives while
      // views are being updated sets fresh bits and is applied on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String phoneGet = null;
    java.lang.String stringValueOfCountdownGet = null;
    androidx.databinding.ObservableField<java.lang.String> phone = null;
    int countdownGet = 0;
    java.lang.String countdownText = null;
    java.lang.String secondsText = null;
    androidx.databinding.ObservableInt countdown = null;
    LoginAuthCodeViewModel viewModel = mViewModel;
    boolean countdownFinished = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers tip text (0x1), view model (0x4) and all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tipText
                    phone = viewModel.getTipText();
                }
            // Moves the slot-0 observer to the current tipText and drops the old one; with no view
            // model it passes null and nothing is observed.
            updateRegistration(0, phone);


            if (phone != null) {
                // read phone.get()
                phoneGet = phone.get();
            }
        }
        // 0xe covers countdown (0x2), view model (0x4) and all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdown
                    countdown = viewModel.getCountdown();
                }
            updateRegistration(1, countdown);


            if (countdown != null) {
                // read countdown.get()
                countdownGet = countdown.get();
            }


            // read countdown.get() == 0
            countdownFinished = (countdownGet) == (0);
            // Records the chosen branch in local bits 0x10 to 0x80, above the four stored flags;
            // only 0x10, the still-counting case, is tested below. With no view model,
            // countdownGet stays 0, so the finished branch is taken.
            if((dirtyFlags & 0xeL) != 0) {
                if(countdownFinished) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
    }

    // Example: a countdown of 42 gives "42" and then "42s".
    if ((dirtyFlags & 0x10L) != 0) {

            // read String.valueOf(countdown.get())

            stringValueOfCountdownGet = String.valueOf(countdownGet);

            // read String.valueOf(countdown.get()).concat("s")
            secondsText = stringValueOfCountdownGet.concat("s");
    }

    if ((dirtyFlags & 0xeL) != 0) {
        // At 0 the text becomes the login_send_repeat string; otherwise it is the seconds text
        // built above.
        if(countdownFinished) {
                // read @string/login_send_repeat
                countdownText = mboundView2.getResources().getString(R.string.login_send_repeat);
        }
        else {
                // read String.valueOf(countdown.get()).concat("s")
                countdownText = secondsText;
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countdownText);
        // The third argument makes mboundView2 clickable only when the countdown has reached 0, so
        // taps are not handled while it is still counting.
        ViewBindingAdapter.setOnClick(this.mboundView2, mCallback4, countdownFinished);
    }
    // The icon's listener never changes, so it is set only after a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView3.setOnClickListener(mCallback5);
    }
  }
  @Override
  public final void onIndexClick(int sourceId, android.view.View view) {
    // Is notified by IndexClickListener in binding class.
    // viewModel != null
    boolean hasViewModel = false;
    // viewModel
    LoginAuthCodeViewModel viewModel = mViewModel;



    // sourceId is the number given to each IndexClickListener: 1 for the countdown text, 2 for the
    // icon.
    switch(sourceId) {
        case 1: {
            // A click that arrives after the view model was cleared is dropped.
            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {

                // viewModel.isFastClick(1)


                viewModel.isFastClick(1);
            }
            break;
        }
        case 2: {
            hasViewModel = (viewModel) != (null);
            // The icon passes -1, where the countdown text passes 1.
            if (hasViewModel) {

                // viewModel.isFastClick(-1)


                viewModel.isFastClick(-1);
            }
            break;
        }
    }
  }
}
