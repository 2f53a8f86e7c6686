/*
 * Connects the layout_top views to a BaseViewModel: the title TextView shows the view model's
 * observableText, and the icon's click listener calls back into onIndexClick. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind; 0x1 means the text changed, 0x2
 * a new view model and 0x4 a full invalidation. executeBindings later takes and clears those bits
 * under the lock and refreshes only what they cover.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codes.first.ui.listeners.IndexClickListener;

public class LayoutTopBindingImpl extends LayoutTopBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mIconClickCallback;

    public LayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array in the order the other constructor reads
        // them: root, icon, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable slot, used for the view model's observableText field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried for binding lookup once the view has been captured.
        this.rootLayout.setTag(null);
        this.iconView = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mIconClickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone lies inside mask 0x7, so the next pass still
                // re-reads the text and re-installs the click listener.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.lpublic.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.lpublic.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; 0x2 & 0x7 is nonzero, so the title is re-read from
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableText, int fieldId) {
        // fieldId 0 is the id the library uses for a whole-value change, which is what a set() on
        // an ObservableField reports. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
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
        // Taking a snapshot and clearing it under the lock means bits set by another thread during
        // this pass start a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableText = null;
        java.lang.String viewModelObservableTextGet = null;

        // Example: a text-only change leaves 0x1, and 0x1 & 0x7 is nonzero, so the current string
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableText
                    viewModelObservableText = viewModel.getObservableText();
                }
                // Re-points slot 0 at the current field so that its future changes reach
                // onFieldChange; a null value drops the earlier watch.
                updateRegistration(0, viewModelObservableText);


                if (viewModelObservableText != null) {
                    // read viewModel.observableText.get()
                    viewModelObservableTextGet = viewModelObservableText.get();
                }
        }
        // The listener object never changes, so it is set only on a full invalidation and not on
        // text or view-model updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(mIconClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no view model or no field, which leaves the title
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelObservableTextGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; a click with no view model set does nothing, and
        // sourceId is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.isFastClick(-1);
        }
    }
}
