/*
 * Concrete binding for the disagree dialog. It puts the view model's button text into mboundView2
 * and its remark text into contentText, and turns clicks on mboundView2 and mboundView3 into
 * dispatchAction(3) and dispatchAction(4). Changes are tracked as dirty bits: setViewModel and the
 * two observed text fields OR bits in. executeBindings takes the bits and clears them under the
 * lock, then redoes only the parts those bits cover. The text fields are registered in slots 0 and
 * 1, so onFieldChange can route their changes back to the matching bit.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import app.codes.second.SecondCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class DialogUserAgreementDisagreeBindingImpl extends DialogUserAgreementDisagreeBinding implements IndexClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mboundView2androidViewOnClickAndroidViewViewOnClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mboundView3androidViewOnClickAndroidViewViewOnClickListener;

    public DialogUserAgreementDisagreeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four bound views: the root in slot 0, contentText in slot 1, and the two clickable
        // TextViews in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogUserAgreementDisagreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registrations in slots 0 and 1 made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidViewOnClickAndroidViewViewOnClickListener = new IndexClickListener(this, 1);
        mboundView3androidViewOnClickAndroidViewViewOnClickListener = new IndexClickListener(this, 2);
        // The listeners exist before the first rebind, since the 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf, 0xd and 0xe masks, so a full invalidation attaches the
                // listeners and reloads both texts.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (SecondCodes.viewModel == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe but not 0x8, so a new view model reloads and
            // re-registers both texts without re-attaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SecondCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the button-text field and slot 1 the remark field, as registered in
                // executeBindings.
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> First
, int fieldId) {
        // Only the _all id marks the field dirty; any other property id returns false and leaves
        // the flags as they were.
        if (fieldId == SecondCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> Second
, int fieldId) {
        if (fieldId == SecondCodes._all) {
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
            // The flags are copied and zeroed under the lock, so a change arriving while the views
            // are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelFirst = null;
        java.lang.CharSequence viewModelSecond = null;
        cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the field stays null, so slot 0 is registered to null
                    // and mboundView2 gets null text; for example, setViewModel(null) sets 0x4 and
                    // blanks both TextViews.
                    if (viewModel != null) {
                        viewModelFirstJavaLangObjectNull = viewModel.getButtonText();
                    }
                    // Registering on every pass keeps slot 0 pointed at the view model's current
                    // field, so its later changes reach onFirstTextChanged.
                    updateRegistration(0, viewModelFirstJavaLangObjectNull);


                    if (viewModelFirstJavaLangObjectNull != null) {
                        viewModelFirst = viewModelFirstJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSecondJavaLangObjectNull = viewModel.getRemarkText();
                    }
                    updateRegistration(1, viewModelSecondJavaLangObjectNull);


                    if (viewModelSecondJavaLangObjectNull != null) {
                        viewModelSecond = viewModelSecondJavaLangObjectNull.get();
                    }
            }
        }
        // Only a full invalidation attaches the listeners; they are final, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mboundView2androidViewOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mboundView3androidViewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 both shows the button text and fires action 3 when clicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirst);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The remark text goes to contentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelSecond);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int __index, android.view.View callbackArg_0) {

        // Indices come from the constructor: 1 is a click on mboundView2, 2 a click on
        // mboundView3; other indices do nothing.
        switch (__index) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.dispatchAction(3);
                }
                break;
            }
            case 2: {
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.dispatchAction(4);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 first observed field, 0x2 second observed field, 0x4 view model, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
