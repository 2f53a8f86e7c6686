/*
 * Binds the push image-background item, one image and one text taken from a
 * SpeciallyMainViewModel.EmptyItem, and watches no observable fields. setImageBg ORs bit 0x1 and
 * invalidateAll sets 0x2, each under the object's lock before a rebind is requested.
 * executeBindings takes and clears the bits, reads getIconRes and getEmptyTextRes when either bit
 * is set, and passes the two resource ints to the image adapter and to TextView.setText(int).
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codes.third.ThirdCodes;

public class SpeciallyItemPushImageBgBindingImpl extends SpeciallyItemPushImageBgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    // runtime fields
    public long dirtyFlags = -1L;

    public SpeciallyItemPushImageBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has three entries, the root at 0 and the two views at 1 and 2, and none of
        // them is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public SpeciallyItemPushImageBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll replaces any pending bit with 0x2, which the 0x3 mask in
                // executeBindings includes.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ThirdCodes.ImageBg == variableId) {
            setImageBg((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.EmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBg(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.EmptyItem ImageBg) {
        this.imageBg = ImageBg;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ThirdCodes.ImageBg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because nothing is registered with updateRegistration and the
        // parent was given 0 slots.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageBgTextRes = 0;
        int imageBgImageRes = 0;
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.EmptyItem imageBg = this.imageBg;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both resource ints at 0, and those zeros are still written to
                // the views below.
                if (imageBg != null) {
                    // read imageBg.getImageRes()
                    imageBgImageRes = imageBg.getIconRes();
                    // read imageBg.getTextRes()
                    imageBgTextRes = imageBg.getEmptyTextRes();
                }
        }
        // Either bit, a new item (0x1) or an invalidation (0x2), writes both views together.
        if ((dirtyFlags & 0x3L) != 0) {
                cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.imageView, imageBgImageRes);
                this.textView.setText(imageBgTextRes);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): imageBg
        flag 1 (0x2L): null
    flag mapping end*/
}
