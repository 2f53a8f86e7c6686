/*
 * Concrete binding for cert_activity_brand_item_letter that shows a LetterItem's observable
 * content string in its single TextView. setLetter sets bit 0x2, invalidateAll sets 0x4, and a
 * change of the content field reported through onFieldChange sets 0x1. executeBindings takes and
 * clears the flags, re-registers on the current content field and writes the field's value to the
 * TextView. Every bit leads to the same reread, so any change refreshes the text.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;

import cn.seldenor.apublic.cert.BR;

public class CertActivityBrandItemLetterBindingImpl extends CertActivityBrandItemLetterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views looked up by id; the two slots are 0 for the root and
        // 1 for the TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll resets this to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CertActivityBrandItemLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityBrandItemLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, used for the letter's content field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags the layout gave these views for slot lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns true only for BR.letterItem; any other id is ignored and reported as not set.
        if (BR.letterItem == variableId) {
            setLetter((CertBrandViewModel.LetterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLetter(@Nullable CertBrandViewModel.LetterItem Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.letterItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, and it always holds the content field.
                return onTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(ObservableField<String> TextChange, int fieldId) {
        // Only changes reported as BR._all mark the content dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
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
        java.lang.String textValue = null;
        androidx.databinding.ObservableField<java.lang.String> textContent = null;
        cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.LetterItem letterContent = mLetter;

        // 0x7 covers all three bits, so a new letter, a content change or a full refresh each
        // causes content to be reread.
        if ((dirtyFlags & 0x7L) != 0) {


                if (letterContent != null) {
                    // read letter.content
                    textContent = letterContent.getContent();
                }
                // Moves slot 0's listener to the current content field; a null letter leaves
                // textContent null, which ends observation.
                updateRegistration(0, textContent);


                if (textContent != null) {
                    // read letter.content.get()
                    textValue = textContent.get();
                }
        }
        // This uses the same mask as above, so the text is written whenever the value was reread,
        // null included.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): letter.content
        flag 1 (0x2L): letter
        flag 2 (0x4L): null
    flag mapping end*/
}
