/*
 * Binds a header layout to a nullable UserHeaderItem. The item's observable expiry flag, name,
 * level and avatar fields, plus its plain expiry text, are copied onto the title, status and
 * action texts and the icon, and two click areas report back to the item. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock and refreshes only the views whose mask matches. Each
 * pass re-registers the observables it reads, so replacing the item moves the change listeners
 * onto the new item's fields.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;

public class PersonLayoutMainTitleBindingImpl extends PersonLayoutMainTitleBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_head has an id but no expression. Mapping it by id puts that view in slot 7 of the
        // 8-slot bindings array, which the constructor hands to the superclass as a
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonLayoutMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 are filled from tagged views and slot 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonLayoutMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can watch: expiry flag 0, name 1, level
        // 2, avatar 3. These match the cases of onFieldChange and the first argument of each
        // updateRegistration call.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.tvTitle.setTag(null);
        this.flContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.llActions.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new app.codes.first.ui.listeners.IndexClickListener(this, 2);
        mCallback1 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        // The field initializer has already run by this point, so this replaces its all-ones value
        // with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone gives a full refresh. Every mask in executeBindings (0x31, 0x34,
                // 0x32, 0x38, 0x30, 0x20) includes it, and it is the only bit that re-attaches the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit counts as pending until executeBindings copies the flags and zeroes them.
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
        // Only the viewModel variable id is accepted, and its value is stored as the title item.
        // Any other id returns false, so the caller knows it was not applied.
        if (com.bellano.module_person.BR.viewModel == variableId) {
            setTitleItem((com.bellano.module_person.ui.main.PersonalMainVModel.UserHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(@Nullable com.bellano.module_person.ui.main.PersonalMainVModel.UserHeaderItem TitleItem) {
        // The reference is written before the flag, so the pass triggered here reads the new item.
        this.mTitleItem = TitleItem;
        synchronized(this) {
            // 0x10 is in every value mask but not in the listener-only 0x20 check, so a new item
            // refreshes all texts, visibility and the avatar while the click listeners stay as
            // set. A null item gives tvTitle VISIBLE, statusText GONE and null texts.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(com.bellano.module_person.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Unknown slots
        // return false and so schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications carrying BR._all. Returning true makes the caller
     * schedule a rebind, and bit 0x1 limits that rebind to the visibility group.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelExpiryVisible, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the name field; bit 0x2 refreshes only tvAction's text.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only tvTitle's text, which comes from the level field.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelField, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads only the avatar image.
     */
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarField, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelExpiryVisibleViewVISIBLEViewGONE = 0;
        int viewModelExpiryVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelExpiryVisibleGet = false;
        java.lang.String viewModelLevelFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelExpiryVisible = null;
        java.lang.String viewModelExpiryText = null;
        java.lang.String viewModelNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarField = null;
        java.lang.String viewModelAvatarFieldGet = null;
        // The item is read once, so the whole pass works on one item even if setTitleItem runs
        // meanwhile.
        com.bellano.module_person.ui.main.PersonalMainVModel.UserHeaderItem titleItem = mTitleItem;

        // Copying and zeroing happen under the same lock the setters use. A change that arrives
        // during this pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers bits 0 to 5. If none is set, all values keep their defaults and none of the
        // write checks below match.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means an expiry change, a new item or a full refresh. Slot 0 is re-registered
            // even with null, so a replaced item's flag stops notifying this binding.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (titleItem != null) {
                        // read viewModel.titleItem.expiryVisible
                        viewModelExpiryVisible = titleItem.getExpiry();
                    }
                    updateRegistration(0, viewModelExpiryVisible);


                    if (viewModelExpiryVisible != null) {
                        // read viewModel.titleItem.expiryVisible.get()
                        viewModelExpiryVisibleGet = viewModelExpiryVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // The two visibility values are opposites. With the flag true, statusText is
                    // VISIBLE and tvTitle GONE; with it false or missing, tvTitle is VISIBLE and
                    // statusText GONE.
                    if(viewModelExpiryVisibleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.titleItem.expiryVisible.get() ? View.VISIBLE : View.GONE
                    viewModelExpiryVisibleViewVISIBLEViewGONE = viewModelExpiryVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.titleItem.expiryVisible.get() ? View.GONE : View.VISIBLE
                    viewModelExpiryVisibleViewGONEViewVISIBLE = viewModelExpiryVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x34 means a level change, a new item or a full refresh. A null item or field leaves
            // the text null, and the field is watched in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (titleItem != null) {
                        // read viewModel.titleItem.levelField
                        viewModelLevelField = titleItem.getLevelField();
                    }
                    updateRegistration(2, viewModelLevelField);


                    if (viewModelLevelField != null) {
                        // read viewModel.titleItem.levelField.get()
                        viewModelLevelFieldGet = viewModelLevelField.get();
                    }
            }
            // 0x32 covers the name field, watched in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (titleItem != null) {
                        // read viewModel.titleItem.nameField
                        viewModelNameField = titleItem.getNameField();
                    }
                    updateRegistration(1, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.titleItem.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            // 0x38 covers the avatar field, watched in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (titleItem != null) {
                        // read viewModel.titleItem.avatarField
                        viewModelAvatarField = titleItem.getAvatarField();
                    }
                    updateRegistration(3, viewModelAvatarField);


                    if (viewModelAvatarField != null) {
                        // read viewModel.titleItem.avatarField.get()
                        viewModelAvatarFieldGet = viewModelAvatarField.get();
                    }
            }
            // The expiry text comes from a plain getter, not an observable, so nothing is
            // registered for it. It is refreshed only by a new item or a full refresh (0x30), not
            // by changes inside the item.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (titleItem != null) {
                        // read viewModel.titleItem.expiryText
                        viewModelExpiryText = titleItem.getExpiryText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each write repeats its group's mask, so a view is touched only when a value it
            // depends on may have changed.
            this.tvTitle.setVisibility(viewModelExpiryVisibleViewGONEViewVISIBLE);
            this.statusText.setVisibility(viewModelExpiryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvTitle shows the level field text, while its visibility comes from the expiry flag
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLevelFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set only on a full refresh. They read mTitleItem at click time, so a
            // new item needs no new listener.
            this.flContainer.setOnClickListener(mCallback2);
            this.llActions.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The avatar value, possibly null, goes to the loadCircleImage adapter for ivIcon.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadCircleImage(this.ivIcon, viewModelAvatarFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // statusText shows the expiry text read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelExpiryText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvAction shows the name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelNameFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.main.PersonalMainVModel.UserHeaderItem titleItem = mTitleItem;
        boolean viewModelIsNotNull = false;
        boolean titleItemNotNull = false;
        // A click while no item is set is dropped. The local copy keeps the check and the call on
        // the same object.
        titleItemNotNull = (titleItem) != (null);

        // Source 2 is flContainer and passes 12 to onClickView; source 1 is llActions and passes
        // 11. Any other source id does nothing.
        switch(sourceId) {
            case 2: {

                viewModelIsNotNull = titleItemNotNull;
                if (viewModelIsNotNull) {




                    titleItem.onClickView(12);
                }
                break;
            }
            case 1: {

                viewModelIsNotNull = titleItemNotNull;
                if (viewModelIsNotNull) {




                    titleItem.onClickView(11);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleItem.expiryVisible
        flag 1 (0x2L): viewModel.titleItem.nameField
        flag 2 (0x4L): viewModel.titleItem.levelField
        flag 3 (0x8L): viewModel.titleItem.avatarField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.titleItem.expiryVisible.get()
    flag mapping end*/
}
