/*
 * Concrete binding for the running special-order message item. It pushes text from a
 * MessageViewModel.SpecialOrderItem into four TextViews and sends taps on one of them back to the
 * model. Changes are tracked as bits in mDirtyFlags: setViewModel sets the model bit, the
 * observable field callbacks set their own bits, and invalidateAll sets the bit that also attaches
 * the click listener. executeBindings takes and clears the flags under the lock, reads only what
 * the set bits require, re-registers the two observable fields in slots 0 and 1, and then writes
 * to the views.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codes.first.ui.listeners.IndexClickListener;

public class FragmentMessageItemSpeciallyOrderRunningBindingImpl extends FragmentMessageItemSpeciallyOrderRunningBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remind view is located by id, and it is stored in slot 5 of the bindings array;
        // slots 0 to 4 are filled from views tagged in the layout.
        sViewsWithIds.put(cn.seldenor.fengdudriver.R.id.specially_order_remind, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * A single click listener, built in the constructor with this binding as its callback.
     * executeBindings attaches it to mboundView4 only when bit 0x8 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMessageItemSpeciallyOrderRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array, finding views by layout
        // tag and by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMessageItemSpeciallyOrderRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two slots registered in executeBindings.
        // bindings[5], [1] and [2] become remindText, bodyText and footerText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that marked each view for lookup are cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // Marks the root view so that a later bind call on the same view finds this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // This call must come after the listener is created, because the first executeBindings
        // reads mCallback1 to attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them. Only bit 0x8 is
                // set, but 0x8 is inside every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe
                // and 0x8), so every model read and every view write still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.fengdudriver.viewmodel.MessageViewModel.SpecialOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageViewModel.SpecialOrderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model re-reads every value
            // derived from the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // callback impls

    @Override
    public final void onIndexClick(int position, View v){
        // The model is read at click time, so a tap goes to whichever model is current. When no
        // model is set the tap does nothing.
        cn.seldenor.fengdudriver.viewmodel.MessageViewModel.SpecialOrderItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The constant 1 is passed here, not the position argument.
            viewModel.onClickView(1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds the field from
        // getOrderNoField and 1 holds the field from getRemarkField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Only field id 0 sets bit 0x1, which makes the next pass refresh mboundView3. Any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterField(androidx.databinding.ObservableField<java.lang.String> ViewModelFooterField, int fieldId) {
        // Field id 0 sets bit 0x2, so the next pass re-reads the remark field and rewrites
        // footerText.
        if (fieldId == 0) {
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
            // Taking a copy and clearing the flags inside the lock means that changes arriving
            // during the pass set fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.String viewModelFooterFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        cn.seldenor.fengdudriver.viewmodel.MessageViewModel.SpecialOrderItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        android.text.SpannableStringBuilder viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooterField = null;
        java.lang.String viewModelPassengerText = null;

        // Example: when only the remark field changes, the flags are 0x2. 0x2 & 0xf is non-zero,
        // 0x2 & 0xc and 0x2 & 0xd are zero, and 0x2 & 0xe is non-zero, so only footerText is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The content text and passenger text come from plain getters that are not observed,
            // so they refresh only after a model change or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelContentText = viewModel.getContentText();
                        viewModelPassengerText = viewModel.getPassengerText();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelTitleField = viewModel.getOrderNoField();
                    }
                    // Re-registering slot 0 moves the observer to the current field, or drops it
                    // when the model is null.
                    updateRegistration(0, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelFooterField = viewModel.getRemarkField();
                    }
                    updateRegistration(1, viewModelFooterField);


                if (viewModelFooterField != null) {
                    // read viewModel.footerField.get()
                    viewModelFooterFieldGet = viewModelFooterField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or the field is missing, the text is null and the view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener does not depend on the model, so it is attached only on a full
            // invalidate.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPassengerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelContentText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.footerField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
