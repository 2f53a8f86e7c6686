/*
 * Shows a MenuItem as an icon and a title in a three-view row. setMainItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, reads the item once and writes both views.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;

public class PersonItemMainBindingImpl extends PersonItemMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public PersonItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views arrive in array order: 0 is the root LinearLayout, 1 is the icon and 2
        // is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false to signal that the variable is not part of this layout.
        if (BR.mainItem == variableId) {
            setMainItem((com.bellano.module_person.ui.main.PersonalMainVModel.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainItem(@Nullable com.bellano.module_person.ui.main.PersonalMainVModel.MenuItem MainItem) {
        this.mMainItem = MainItem;
        synchronized(this) {
            // Bit 0x1 is the item bit. Either it or the invalidate bit 0x2 satisfies the 0x3 test
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mainItemIcon = 0;
        java.lang.String mainItemTitle = null;
        com.bellano.module_person.ui.main.PersonalMainVModel.MenuItem mainItem = mMainItem;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon at 0 and the title null, so the image adapter gets
                // resource 0 and the text is cleared.
                if (mainItem != null) {
                    // read mainItem.icon
                    mainItemIcon = mainItem.getIcon();
                    // read mainItem.title
                    mainItemTitle = mainItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.ivIcon, mainItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mainItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned from bindings[1] and bindings[2] in the constructor, even though declared after the
     * dirty flag.
     */
    public final @androidx.annotation.NonNull android.widget.ImageView ivIcon;
    public final @androidx.annotation.NonNull android.widget.TextView tvTitle;
}
