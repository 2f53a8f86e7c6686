/*
 * Keeps the password screen's views in step with a LoginPasswordViewModel in both directions. The
 * model's tip text, password text, password visibility and visibility icon are observed as local
 * fields 0 to 3. Their changes, like setViewModel, set bits in mDirtyFlags, and executeBindings
 * consumes those bits to push only the affected values into the views. Typing in passwordEdit
 * flows back into the model's passwordText through passwordEditandroidTextAttrChanged. Clicks on
 * five views reach onIndexClick through IndexClickListener instances, and onIndexClick forwards an
 * index to the model's isFastClick.
 */
package cn.seldenor.mlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel;

import app.codes.second.SecondCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class LoginActivityPasswordBindingImpl extends LoginActivityPasswordBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shows the visibility icon and is wired to mCallback1, index 1.
     */
    @NonNull
    public final ImageView mboundView3;
    /**
     * mboundView4, mboundView5 and mboundView6 are wired to mCallback2, mCallback3 and mCallback4,
     * indices 2 to 4.
     */
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Wired to mCallback5, whose index 5 reaches the model as -1.
     */
    @NonNull
    public final IconFontView mboundView7;
    /**
     * Each callback is created with this binding and the index in its name. Those are the same
     * values onIndexClick switches on, and the callbacks are attached only in the initial pass.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current EditText text into the model. If no view model or no passwordText
        // field is set yet, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.passwordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;
            // viewModel.passwordText
            ObservableField<String> viewModelPasswordText = null;
            // viewModel
            LoginPasswordViewModel viewModel = mViewModel;

            viewModelPasswordTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordTextJavaLangObjectNull) {

                viewModelPasswordText = viewModel.getPasswordText();

                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {

                    viewModelPasswordText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView titleText;
    /**
     * Bit set of pending updates, with bit meanings in the flag mapping at the end, and guarded by
     * synchronized(this). It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views, indices 0 to 7, which are the slots of the bindings
        // array read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields, ids 0 to 3, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (IconFontView) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordEdit = (EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexClickListener(this, 4);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        // Schedules the first full pass under flag 0x20. That pass attaches the listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which loses nothing because 0x20
                // selects every update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any update, even one from a single field, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the SecondCodes.viewModel id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (SecondCodes.viewModel == variableId) {
            setViewModel((LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the masks 0x31, 0x32, 0x34 and 0x38. A new model, or null,
            // therefore rereads all four fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(SecondCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 tip text, 1 password
        // text, 2 password visibility, 3 visibility icon. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onPasswordFieldChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onEnabledChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onVisibilityChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChange(ObservableField<String> TitleField, int fieldId) {
        // Only a change reported as SecondCodes.all marks the bit, and true then tells the
        // framework to rebind. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == SecondCodes.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onPasswordFieldChange(ObservableField<String> PasswordField, int fieldId) {
        if (fieldId == SecondCodes.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onEnabledChange(ObservableBoolean EnabledChange, int fieldId) {
        if (fieldId == SecondCodes.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChange(ObservableInt VisibilityChange, int fieldId) {
        if (fieldId == SecondCodes.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelTitleTextGet = null;
        ObservableField<String> viewModelTitleText = null;
        LoginPasswordViewModel viewModel = mViewModel;
        int viewModelVisibilityIconGet = 0;
        ObservableInt viewModelVisibilityIcon = null;
        CharSequence viewModelPasswordTextGet = null;
        ObservableField<String> viewModelPasswordText = null;
        boolean viewModelPasswordVisibleGet = false;
        ObservableBoolean viewModelPasswordVisible = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a tip text change sets 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32 is
            // zero, so only the title is reread and rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTitleText = viewModel.getTipText();
                    }
                    // Runs even with a null field, so any observer left on an earlier tip text
                    // field is dropped and only the current one reports to case 0.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.tipText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordText
                        viewModelPasswordText = viewModel.getPasswordText();
                    }
                    updateRegistration(1, viewModelPasswordText);


                    if (viewModelPasswordText != null) {
                        // read viewModel.passwordText.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.getPasswordVisible();
                    }
                    updateRegistration(2, viewModelPasswordVisible);


                    if (viewModelPasswordVisible != null) {
                        // read viewModel.passwordVisible.get()
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityIcon
                        viewModelVisibilityIcon = viewModel.getVisibilityIcon();
                    }
                    updateRegistration(3, viewModelVisibilityIcon);


                    if (viewModelVisibilityIcon != null) {
                        // read viewModel.visibilityIcon.get()
                        viewModelVisibilityIconGet = viewModelVisibilityIcon.get();
                    }
            }
        }
        if ((0x31L & dirtyFlags) != 0) {

            // With no model or field, viewModelTitleTextGet stays null and the title receives null
            // text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((0x32L & dirtyFlags) != 0) {

            // Also reached after the user types, through the inverse listener.
            // TextViewBindingAdapter.setText skips a value equal to the current text, so the echo
            // does not overwrite the EditText.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordTextGet);
        }
        if ((0x34L & dirtyFlags) != 0) {

            // Passes false when the model or its passwordVisible field is absent.
            BindingAdapterKt.setPasswordVisible(this.passwordEdit, viewModelPasswordVisibleGet);
        }
        // Only the initial pass with 0x20 attaches the text watcher and the five click listeners;
        // later passes leave them in place.
        if ((0x20L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives 0 when the model or its icon field is absent.
            BindingAdapterKt.setImageResource(this.mboundView3, viewModelVisibilityIconGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(4);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(3);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Index 5 is forwarded as -1 rather than 5; each other case passes its own
                    // index.
                    viewModel.isFastClick(-1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): viewModel.passwordText
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel.visibilityIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (initial binding)
    flag mapping end*/
}
