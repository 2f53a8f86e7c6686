/*
 * Binds a PersonalFeedbackVModel to a form of two edit texts and a submit button, in both
 * directions. executeBindings copies getContent into editFeedback and getTitle into editContact.
 * On a full refresh it also installs text watchers whose inverse listeners push edits back through
 * setContent and setTitle, plus a click listener that calls dispatchAction(1). No observable
 * fields are registered, so the views are refreshed only when setViewModel or invalidateAll sets a
 * dirty bit and a rebind runs.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

@SuppressWarnings("unchecked")
public class PersonFragmentFeedbackBindingImpl extends PersonFragmentFeedbackBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four are tagged, so mapBindings needs only slots 0 to
        // 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public PersonFragmentFeedbackBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PersonFragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so text changes made on the model side reach the views only
        // through setViewModel.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
        );
        this.buttonSubmit.setTag(null);
        this.editFeedback.setTag(null);
        this.editContact.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is not inspected by onIndexClick, which treats every click the same way.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh that installs the watchers and the click listener; bit
            // 0x1 marks a view model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(
            @Nullable PersonalFeedbackVModel viewModel
    ) {
        this.mViewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId, @Nullable Object variable
    ) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            variableSet = true;
            setViewModel((PersonalFeedbackVModel) variable);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no local field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentGetValue = null;
        java.lang.String titleGetValue = null;
        com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel viewModel = mViewModel;


        // Both values are read together when either bit is set; with a null view model they stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    contentGetValue = viewModel.getContent();
                    // read viewModel.title
                    titleGetValue = viewModel.getTitle();
                }
        }
        // Installed only on full invalidation. A view model change alone keeps the existing
        // watchers, which read mViewModel on every change and so follow the new model.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editFeedback
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , feedbackTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editContact
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , contactTextListener);
            this.buttonSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both edit texts are rewritten whenever the view model changes, replacing whatever
            // the user had typed with the model's current content and title.
            TextViewBindingAdapter.setText(this.editFeedback, contentGetValue);
            TextViewBindingAdapter.setText(this.editContact, titleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel viewModel = mViewModel;



        // The local copy keeps setViewModel from clearing the model between the check and the
        // call, and with no model a submit click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchAction(1);
        }
    }
    /**
     * Runs when editFeedback's text changes after the watcher is installed. It reads the current
     * text and stores it with setContent, so getContent reflects what was typed. If no view model
     * is set, the edit is not kept.
     */
    public InverseBindingListener feedbackTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String contentSet = TextViewBindingAdapter.getTextString(editFeedback);
            // viewModel != null
            boolean srcVModelContentJavaLangObjectNull = false;
            // viewModel
            com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel viewModel = mViewModel;



            srcVModelContentJavaLangObjectNull = (viewModel) != (null);
            if (srcVModelContentJavaLangObjectNull) {




                viewModel.setContent(((String) (contentSet)));
            }
        }
    };
    /**
     * Mirror of feedbackTextListener for editContact, storing the text through setTitle.
     */
    public InverseBindingListener contactTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String titleSet = TextViewBindingAdapter.getTextString(editContact);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setTitle(((String) (titleSet)));
            }
        }
    };
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
