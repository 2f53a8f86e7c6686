/*
 * Keeps the cert_dialog_bool view in step with a CertBoolViewModel using a two-bit dirtyFlags
 * mask: setViewModel sets 0x1 and invalidateAll sets 0x2. On either bit, executeBindings hands the
 * model to the included top dialog bar. It attaches the confirm click listener only on 0x2, then
 * runs the bar's own bindings. No observable fields are watched, so only a new model or a full
 * invalidation causes a rebind, and a confirm click reaches the model as isFastClick(1).
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

import com.contrarywind.view.WheelView;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertDialogBoolBindingImpl extends CertDialogBoolBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, confirmText at 1, the included cert_layout_top_dialog binding
        // at 2 and the WheelView at 3. The include's layout id comes from the lpublic R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cert_layout_top_dialog"}, new int[]{2}, new int[]{R.layout.cert_layout_top_dialog});
        sViewsWithIds = new SparseIntArray();
        // The wheel view has no binding tag, so it is located by its id and placed in slot 3.
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.wheelview, 3);
    }

    // views
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView confirmText;
    @Nullable public final CertLayoutTopDialogBinding layoutTopBinding;
    // listeners
    @Nullable public final View.OnClickListener onClickListener;
    // dirty flag
    public long dirtyFlags = -1L;
    public CertDialogBoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertDialogBoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (WheelView) bindings[3]
            );

        this.layoutTopBinding = (CertLayoutTopDialogBinding) bindings[2];
        setContainedBinding(this.layoutTopBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText = (TextView) bindings[1];
        this.confirmText.setTag(null);
        setRootTag(root);
        // Index 1 is the only index this binding reports, and onIndexClick does not check it.
        this.onClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies in both masks that executeBindings tests, so assigning it refreshes the top
            // bar and attaches the listener.
            dirtyFlags = 0x2L;
        }
        layoutTopBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the dialogViewModel variable id; any other id returns false.
        if (BR.dialogViewModel == variableId) {
            setViewModel((CertBoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertBoolViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.dialogViewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.dialogViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CertBoolViewModel viewModel = this.viewModel;

        // Mask 0x3: either a new model (0x1) or a full invalidation (0x2) passes the model to the
        // top dialog bar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutTopBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidation; the listener reads the current model when
            // clicked.
            this.confirmText.setOnClickListener(onClickListener);
        }
        executeBindingsOn(layoutTopBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CertBoolViewModel viewModel = this.viewModel;



        // With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.isFastClick(1);
        }
    }
}
