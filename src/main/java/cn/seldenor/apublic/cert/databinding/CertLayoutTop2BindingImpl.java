/*
 * Binds a root RelativeLayout, an IconFontView and two TextViews to a BaseViewModel. The second
 * TextView shows the view model's observable text. Taps on the icon and on the last TextView reach
 * the view model through onIndexClick. Setters and change callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and updates just the views they cover.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.view.IconFontView;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertLayoutTop2BindingImpl extends CertLayoutTop2Binding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings returns only the four
        // views this class reads, at indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final IconFontView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public CertLayoutTop2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the indexes read in the constructor below, or the casts there
        // would find missing entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertLayoutTop2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables this binding can register; only local field
        // id 0, the observable text, is ever used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the values onIndexClick switches on: id 1 is attached to the icon,
        // and id 2 to the last TextView.
        mCallback3 = new IndexClickListener(this, 2);
        mCallback4 = new IndexClickListener(this, 1);
        // This sets flag 0x4, the only bit that attaches the click listeners, so the first bind
        // sets both the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so the text is
                // still rebound.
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
        // Any other variable id leaves this binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The new view model is read only later, in executeBindings, so this just marks flag 0x2
        // and asks for that pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(ObservableField ViewModelObservableText, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; any other field id returns false
        // and triggers no rebind.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // bind sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        Object viewModelObservableTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                        ObservableField viewModelObservableText = null;
                        if (viewModel != null) {
                            viewModelObservableText = viewModel.getObservableText();
                        }
                        // This moves the watch to the current view model's field. With a null view
                        // model it registers null, so the text is set to null.
                        updateRegistration(0, viewModelObservableText);
                        if (viewModelObservableText != null) {
                            viewModelObservableTextGet = viewModelObservableText.get();
                        }
        }
        // The listeners do not depend on the view model, so only a full invalidation reattaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw ObservableField value is cast to CharSequence; a value of any other type
            // would throw ClassCastException here.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) viewModelObservableTextGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // The view model is copied to a local before the null check. Unknown source ids and a null
        // view model do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                    BaseViewModel viewModel = this.viewModel;

                    if (viewModel != null) {
                        viewModel.isFastClick(-1);
                    }
                break;
            }
            case 2: {
                // localize variables for thread safety
                    BaseViewModel viewModel = this.viewModel;

                    if (viewModel != null) {
                        viewModel.isFastClick(-2);
                    }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
