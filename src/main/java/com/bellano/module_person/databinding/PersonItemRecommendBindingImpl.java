/*
 * Binds a RecommendItem, whose four values are ObservableField<String>, to a cover image and three
 * text views, updating only the views whose source changed. mDirtyFlags holds one bit per source:
 * 0x1 phoneText, 0x2 statusText, 0x4 avatarImage, 0x8 timeText, 0x10 the item itself and 0x20 a
 * full invalidation. Setting the item or invalidating requests a rebind. executeBindings registers
 * each observable it reads in its numbered slot, and a later change to that observable comes back
 * through onFieldChange, sets its bit and leads to another pass.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;

public class PersonItemRecommendBindingImpl extends PersonItemRecommendBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public PersonItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root, 1 the cover, 2 the count text, 3 the title text
        // and 4 the price text. The title therefore comes from index 3 and the count from index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local field slots, one for each observable the item exposes, numbered 0 to
        // 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38 and 0x3f) includes it, so all four views are refreshed.
                mDirtyFlags = 0x20L;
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
        if (BR.recommendItem == variableId) {
            setRecommendItem((com.bellano.module_person.ui.recommend.PersonalRecommendVModel.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendItem(@Nullable com.bellano.module_person.ui.recommend.PersonalRecommendVModel.RecommendItem RecommendItem) {
        this.mRecommendItem = RecommendItem;
        synchronized(this) {
            // The item bit 0x10 is also in every per-field mask, so a new item reloads all four
            // observables and registers those of the new item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recommendItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds phoneText, 1
        // statusText, 2 avatarImage and 3 timeText.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> RecommendItemPhoneText, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks the bit.
        // Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> RecommendItemStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCover(androidx.databinding.ObservableField<java.lang.String> RecommendItemAvatarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> RecommendItemTimeText, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so an observable that changes during the
        // pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recommendItemPhoneText = null;
        java.lang.String recommendItemPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> recommendItemStatusText = null;
        java.lang.String recommendItemAvatarImageGet = null;
        java.lang.String recommendItemTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> recommendItemTimeText = null;
        com.bellano.module_person.ui.recommend.PersonalRecommendVModel.RecommendItem recommendItem = mRecommendItem;
        androidx.databinding.ObservableField<java.lang.String> recommendItemAvatarImage = null;
        java.lang.String recommendItemStatusTextGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers phoneText, the item and invalidation. For example, a change in
            // phoneText alone leaves 0x1, which passes only this test and the tvTitle test below,
            // so the other three views are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (recommendItem != null) {
                        // read recommendItem.phoneText
                        recommendItemPhoneText = recommendItem.getPhoneText();
                    }
                    // Called even with null, so the slot drops its listener when the item or its
                    // field is gone, and moves to the new observable when it differs.
                    updateRegistration(0, recommendItemPhoneText);


                    // A null item or a null field leaves the text null, which setText shows as
                    // empty.
                    if (recommendItemPhoneText != null) {
                        // read recommendItem.phoneText.get()
                        recommendItemPhoneTextGet = recommendItemPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (recommendItem != null) {
                        // read recommendItem.statusText
                        recommendItemStatusText = recommendItem.getStatusText();
                    }
                    updateRegistration(1, recommendItemStatusText);


                    if (recommendItemStatusText != null) {
                        // read recommendItem.statusText.get()
                        recommendItemStatusTextGet = recommendItemStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (recommendItem != null) {
                        // read recommendItem.avatarImage
                        recommendItemAvatarImage = recommendItem.getAvatarImage();
                    }
                    updateRegistration(2, recommendItemAvatarImage);


                    if (recommendItemAvatarImage != null) {
                        // read recommendItem.avatarImage.get()
                        recommendItemAvatarImageGet = recommendItemAvatarImage.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (recommendItem != null) {
                        // read recommendItem.timeText
                        recommendItemTimeText = recommendItem.getTimeText();
                    }
                    updateRegistration(3, recommendItemTimeText);


                    if (recommendItemTimeText != null) {
                        // read recommendItem.timeText.get()
                        recommendItemTimeTextGet = recommendItemTimeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The avatar value is a string handed to the circle image loading adapter.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadCircleImage(this.ivCover, recommendItemAvatarImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText is called directly on each text view rather than through the text binding
            // adapter.
            this.tvTitle.setText(recommendItemPhoneTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvCount.setText(recommendItemTimeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvPrice.setText(recommendItemStatusTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
