/*
 * Binds the main login screen to LoginMainViewModel in both directions. The phone EditText shows
 * mobileText and, through phoneTextWatcher, writes each edit back into it, while agreementText and
 * hintText fill two more text views. setViewModel and three observable callbacks set bits in
 * mDirtyFlags; executeBindings takes the mask, re-registers observers on the three fields and
 * refreshes only the views whose bits are set. The watcher and the click listener on mboundView4
 * are attached only after a full invalidate, and clicks reach onIndexClick, which calls
 * isFastClick(1) on the view model.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codes.second.SecondCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel;

public class LoginActivityMainBindingImpl extends LoginActivityMainBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 and 6 become countryNumView and agreementCheckBox; loginButton comes from slot 3,
    // which is itself a bound view.
    sViewsWithIds.put(R.id.login_activity_main_country_num, 5);
    sViewsWithIds.put(R.id.checkbox_login_agreement, 6);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.EditText mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView4;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;

  // Listener for phone's value
  public androidx.databinding.InverseBindingListener phoneTextWatcher = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change of mboundView1 and copies the text into the view model's
    // mobileText. With no view model, or a null field, the edit stays only in the view.
    // TextViewBindingAdapter.setText leaves the EditText alone when its text already matches, so
    // writing the value back does not loop.
    @Override
    public void onChange() {
        // Inverse of phone.get()
        java.lang.String phoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
        // phone != null
        boolean hasPhone = false;
        // phone
        androidx.databinding.ObservableField<java.lang.String> phone = null;
        // viewModel
        LoginMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean hasViewModel = false;



        // mViewModel is read when the change happens, so edits always go to whichever view model
        // is current.
        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {




            phone = viewModel.getMobileText();

            hasPhone = (phone) != (null);
            if (hasPhone) {




                phone.set(((java.lang.String) (phoneGet)));
            }
        }
    }
  };
  // dirty flags: 0x1 mobile text, 0x2 agreement text, 0x4 hint text, 0x8 view model, 0x10 all
  public long mDirtyFlags = -1L;


  public LoginActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LoginActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields: slot 0 is mobileText, 1 is agreementText, 2 is hintText.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // loginButton shows hintText, so its binding tag is cleared like those of the other bound
    // views.
    this.loginButton.setTag(null);
    setRootTag(root);
    mCallback7 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask executeBindings tests, so this one bit refreshes every view
        // and attaches the watcher and listener.
        mDirtyFlags = 0x10L;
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
    if (SecondCodes.mainViewModel == variableId) {
      setViewModel((cn.seldenor.mlogin.viewmodel.LoginMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginMainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(SecondCodes.mainViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onPhoneFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onMessageFieldChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onPhoneFieldChange(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
    // Only SecondCodes.all marks mobile text dirty; any other id returns false and asks for no
    // rebind.
    if (fieldId == SecondCodes.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == SecondCodes.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onMessageFieldChange(androidx.databinding.ObservableField<java.lang.CharSequence> Message, int fieldId) {
    if (fieldId == SecondCodes.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // Clearing under the lock keeps changes that arrive mid-update for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String phoneGet = null;
    java.lang.String titleGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> message = null;
    androidx.databinding.ObservableField<java.lang.String> phone = null;
    java.lang.CharSequence messageGet = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;
    LoginMainViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 covers mobile text, view model and all. Example: a change to agreementText alone
        // sets only 0x2, so this block and the phone setText are skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobileText
                    phone = viewModel.getMobileText();
                }
            // Moves the slot-0 observer to the current mobileText; with no view model it passes
            // null and that slot observes nothing.
            updateRegistration(0, phone);


            if (phone != null) {
                // read phone.get()
                phoneGet = phone.get();
            }
        }
        // 0x1a covers agreement text (0x2), view model and all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreementText
                    title = viewModel.getAgreementText();
                }
            updateRegistration(1, title);


            if (title != null) {
                // read title.get()
                titleGet = title.get();
            }
        }
        // 0x1c covers hint text (0x4), view model and all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    message = viewModel.getHintText();
                }
            updateRegistration(2, message);


            if (message != null) {
                // read message.get()
                messageGet = message.get();
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // With no view model, phoneGet stays null and the EditText is emptied.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Attached once, on a full invalidate; because the watcher reads mViewModel when it runs,
        // it need not be replaced when the view model changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
        this.mboundView4.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // hintText is a CharSequence field, and its value becomes loginButton's text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, messageGet);
    }
  }
  @Override
  public final void onIndexClick(int sourceId, android.view.View view) {
    // Is notified by IndexClickListener in binding class.
    // viewModel != null
    boolean hasViewModel = false;
    // viewModel
    LoginMainViewModel viewModel = mViewModel;



    // A click with no view model set does nothing.
    hasViewModel = (viewModel) != (null);
    if (hasViewModel) {

        // viewModel.isFastClick(1)


        viewModel.isFastClick(1);
    }
  }
}
