/*
 * Binds an AdvertingDialogModel to the dialog_advertising layout, whose only bound behaviour is
 * the close button's click listener. The listener is attached on the first full rebind. On a tap,
 * onIndexClick reads the current model and calls isFastClick(1) on it. Setting the model marks a
 * dirty bit and requests a rebind, but executeBindings reacts only to the full-rebind bit, so
 * changing the model updates no view.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.dialog.AdvertingDialogModel;

import com.to.aboomy.pager2banner.Banner;

import app.codes.first.ui.listeners.IndexClickListener;

public class DialogAdvertisingBindingImpl extends DialogAdvertisingBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is taken by the view with id iv_advertising, which the base class receives as
        // bannerView. Slots 0 and 1, the root and the close button, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_advertising, 2);
    }
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public DialogAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 rootLayout, 1 closeButton, 2 bannerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Banner) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Only the two tag-found views have their tags cleared, because the banner was found by
        // id.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.advertisingModel == variableId) {
            setAdvertisingModel((AdvertingDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertisingModel(@Nullable AdvertingDialogModel AdvertisingModel) {
        this.mAdvertisingModel = AdvertisingModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so this rebind changes no view;
            // the click handler picks up the new model at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advertisingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // again only after another full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a null model makes the tap do nothing.
        AdvertingDialogModel advertisingModel = mAdvertisingModel;

        // advertisingModel != null
        boolean advertisingModelJavaLangObjectNull = false;
        // advertisingModel.isFastClick(1)
        advertisingModelJavaLangObjectNull = (advertisingModel) != (null);
        if (advertisingModelJavaLangObjectNull) {
            advertisingModel.isFastClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertisingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
