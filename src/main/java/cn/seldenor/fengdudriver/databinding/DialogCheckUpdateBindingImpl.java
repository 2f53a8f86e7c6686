/*
 * Binds a check-update dialog layout (a root layout and three text views) to a
 * SplashViewModel.CheckUpdateDialog. Setting the model, invalidating everything or a change in the
 * model's content observable each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits under the object lock and updates only the views that depend
 * on them. Clicks on the confirm and cancel texts go through IndexClickListener instances back
 * into onIndexClick, which forwards index 1 or 2 to the current model.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.fengdudriver.viewmodel.SplashViewModel;

import app.codes.first.ui.listeners.IndexClickListener;

public class DialogCheckUpdateBindingImpl extends DialogCheckUpdateBinding implements IndexClickListener.ClickCallback {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    // listeners
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;

    public DialogCheckUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array whose indices 0 to 3 match the order
        // the other constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCheckUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the model's content
        // observable.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings located the view by.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        this.cancelText = (TextView) bindings[3];
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new IndexClickListener(this, 1);
        cancelClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings still runs every branch, since each of
                // its masks includes 0x4; this is also the only bit that attaches the click
                // listeners.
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
        if (BR.model == variableId) {
            setModel((SplashViewModel.CheckUpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SplashViewModel.CheckUpdateDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns the content and cancelable branches on the next binding pass but does
            // not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // Only field id 0 marks the view dirty; any other field id is reported as unhandled.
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
        synchronized(this) {
            // Copying then clearing under the lock keeps changes that arrive during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel.CheckUpdateDialog model = mModel;
        String modelContentGet = null;
        int cancelTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> modelContent = null;
            if (model != null) {
                // read model.content
                modelContent = model.getContent();
            }
            // Registering, even with null, moves the slot 0 observer onto the current model's
            // content, so a replaced model stops triggering updates.
            updateRegistration(0, modelContent);
            if (modelContent != null) {
                modelContentGet = modelContent.get();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                boolean modelIsCancelable = false;
                if (model != null) {
                    // read model.isCancelable()
                    modelIsCancelable = model.isCancelable();
                }
                // Records which cancelable branch was taken. For example, after setModel with a
                // non-cancelable model, the bits are 0x2, so this branch runs, the visibility
                // becomes GONE and the title is set, but the listeners are left unchanged.
                dirtyFlags |= modelIsCancelable ? 0x10L : 0x8L;
                if (!modelIsCancelable) {
                    // With no model, modelIsCancelable stays false, so the cancel text is hidden.
                    cancelTextVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title view shows the content value, or null when there is no model or no
            // content.
            TextViewBindingAdapter.setText(this.titleText, modelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmText.setOnClickListener(this.confirmClickListener);
            this.cancelText.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelText.setVisibility(cancelTextVisibility);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // The model is read once, so a click that arrives while no model is set is silently
        // ignored.
        SplashViewModel.CheckUpdateDialog model = mModel;

        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onClickView(1)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickView(1);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onClickView(2)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickView(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): !model.isCancelable()
        flag 4 (0x10L): model.isCancelable()
    flag mapping end*/
}
