/*
 * Concrete binding for the top bar layout: it shows the view model's observable text in a TextView
 * and routes taps on the icon to the view model. setViewModel, a change to the observed text field
 * and invalidateAll each set a dirty bit, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears the mask under the lock before touching any view. The text field is
 * observed through local slot 0, which is re-registered on every pass that recomputes the text.
 * Taps reach onIndexClick through the IndexClickListener built in the constructor.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lbaidu.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class BaiduLayoutTopBindingImpl extends BaiduLayoutTopBinding implements IndexClickListener.ClickCallback{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconView;
    @NonNull
    public final android.widget.TextView textView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public BaiduLayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 3 views; with no id table they land at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaiduLayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is needed: slot 0, used for viewModel.observableText.
        super(bindingComponent, root, 1
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.iconView = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        // Runs last so that the first pass finds every view and the listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone causes a full pass: both 0x7 tests and the 0x4 test match, so the
                // text is read and the click listener attached.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's text field and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that viewModel changed before requestRebind schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField ViewModelObservableText, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks the text dirty; any other id
        // returns false, so no rebind follows.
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
        java.lang.CharSequence viewModelObservableTextGet = null;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set while the views update trigger
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.base.BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelObservableText = null;

        // Example: a text change sets 0x1; 0x1 & 0x7 is nonzero, so the text is re-read and set,
        // while 0x1 & 0x4 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableText
                    viewModelObservableText = viewModel.getObservableText();
                }
                // Also called with null, so with no model, or a model without a text field, slot 0
                // observes nothing.
                updateRegistration(0, viewModelObservableText);


                if (viewModelObservableText != null) {
                    // read viewModel.observableText.get()
                    viewModelObservableTextGet = (java.lang.CharSequence) viewModelObservableText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the listener object never changes.
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or text field sets null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelObservableTextGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        cn.seldenor.lpublic.base.BaseViewModel viewModel = this.viewModel;

        // A tap with no view model set does nothing; otherwise isFastClick receives -1 and the
        // tapped view is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.isFastClick(-1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
