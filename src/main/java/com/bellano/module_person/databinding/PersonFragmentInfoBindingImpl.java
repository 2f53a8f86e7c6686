/*
 * Binds the person info layout to a PersonalCenterVModel. It pushes three observable fields of the
 * view model (real name, user info and car model) into text and image views. It writes edits of
 * textTitle back into the real-name field and turns clicks on seven views into dispatchAction
 * calls. Setters and field callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Field listeners are re-registered on each read, so replacing the view
 * model or one of its fields moves observation to the new objects.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.PersonalCenterVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Acts as its own click callback: each IndexClickListener built in the constructor carries a
 * source id and calls back into onIndexClick with it.
 */
public class PersonFragmentInfoBindingImpl extends PersonFragmentInfoBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views get binding slots only because they have ids: tv_authentication lands in slot
        // 12 and tv_withdrawal_way in slot 13 of the fourteen-slot array built in the first
        // constructor, and no expression in executeBindings writes to either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_authentication, 12);
        sViewsWithIds.put(R.id.tv_withdrawal_way, 13);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // write the edited text back into viewModel.realName
                String textStringName = TextViewBindingAdapter.getTextString(textTitle);
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> realName = viewModel.getRealNameField();
                    if (realName != null) {
                        realName.set(textStringName);
                    }
                }
            }
        };
    // state field: bits 0x1, 0x2 and 0x4 are the observed fields, 0x8 the view model, 0x10 a full rebind
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout containerFirst;
    @NonNull
    public final LinearLayout containerSecond;
    @NonNull
    public final LinearLayout containerThird;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener6;

    public PersonFragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-slot array indexed by the numbers the layout assigns, which
        // the next constructor casts to the expected view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonFragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the count of observable fields this binding tracks, matching
        // registration slots 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, and setRootTag
        // then ties the root view to this binding.
        textUserName.setTag(null);
        textTitle.setTag(null);
        frameFirst.setTag(null);
        flCar.setTag(null);
        frameThird.setTag(null);
        flWithdrawalWay.setTag(null);
        imageAvatar.setTag(null);
        this.containerFirst = (LinearLayout) bindings[0];
        this.containerFirst.setTag(null);
        this.containerSecond = (LinearLayout) bindings[1];
        this.containerSecond.setTag(null);
        this.containerThird = (LinearLayout) bindings[3];
        this.containerThird.setTag(null);
        textFirstValue.setTag(null);
        textSecondValue.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new IndexClickListener(this,4);
        clickListener2 = new IndexClickListener(this,2);
        clickListener7 = new IndexClickListener(this,7);
        clickListener5 = new IndexClickListener(this,5);
        clickListener3 = new IndexClickListener(this,3);
        clickListener1 = new IndexClickListener(this,1);
        clickListener6 = new IndexClickListener(this,6);
        // Schedules the first pass, which wires the listeners and reads all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x10, the bit that every mask in executeBindings
        // includes, so the next pass rebinds everything.
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalCenterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalCenterVModel ViewModel) {
        // Bit 0x8 is part of all three field masks, so the next pass reads every field of the new
        // view model and re-registers on them; a null view model leaves all bound values null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for realName, 1 for userInfo, 2
        // for carModel; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onUserInfoChanged((ObservableField<UserInfoEntity>) object, fieldId);
            case 2 :
                return onOtherStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the two handlers below mark their field dirty only for BR._all, a whole-object
     * change; a notification for any other property id returns false and leaves the views as they
     * are.
     */
    private boolean onStringFieldChanged(ObservableField<String> ViewModelStringField1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserInfoChanged(ObservableField<UserInfoEntity> ViewModelUserInfoField2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOtherStringFieldChanged(ObservableField<String> ViewModelCarModelField3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalCenterVModel viewModel = mViewModel;
        String viewModelRealNameFieldGet = null;
        String viewModelUserInfoFieldGetMobile = null;
        String viewModelUserInfoFieldGetAvatar = null;
        String viewModelCarModelFieldGet = null;

        // Worked example: if only the userInfo field notifies, dirtyFlags is 0x2; the 0x19 and
        // 0x1c masks miss and 0x1a hits, so only the avatar and mobile views are updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.realName
                ObservableField<String> realName = null;
                if (viewModel != null) {
                    realName = viewModel.getRealNameField();
                }
                // updateRegistration moves the slot-0 listener to the field just read, or drops it
                // when that is null, so later set calls on the current field still reach
                // onFieldChange.
                updateRegistration(0, realName);
                if (realName != null) {
                    viewModelRealNameFieldGet = realName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.userInfo
                ObservableField<UserInfoEntity> userInfoField = null;
                if (viewModel != null) {
                    userInfoField = viewModel.getUserInfoField();
                }
                updateRegistration(1, userInfoField);
                UserInfoEntity userInfo = null;
                if (userInfoField != null) {
                    userInfo = userInfoField.get();
                }
                // With no user info, mobile and avatar stay null and are still passed on as null
                // to their adapters below.
                if (userInfo != null) {
                    viewModelUserInfoFieldGetMobile = userInfo.getMobile();
                    viewModelUserInfoFieldGetAvatar = userInfo.getAvatar();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.carModel
                ObservableField<String> carModelField = null;
                if (viewModel != null) {
                    carModelField = viewModel.getCarModelField();
                }
                updateRegistration(2, carModelField);
                if (carModelField != null) {
                    viewModelCarModelFieldGet = carModelField.get();
                }
            }
        }
        // Listener and text-watcher wiring runs only on a full rebind, since the listener objects
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textUserName.setOnClickListener(clickListener7);
            // Passes inverseTextListener as the attribute-changed hook, so each text change in
            // textTitle runs it and flows back into realName.
            TextViewBindingAdapter.setTextWatcher(this.textTitle, null, null, null, inverseTextListener);
            this.frameFirst.setOnClickListener(clickListener5);
            this.flCar.setOnClickListener(clickListener4);
            this.frameThird.setOnClickListener(clickListener3);
            this.flWithdrawalWay.setOnClickListener(clickListener6);
            this.containerSecond.setOnClickListener(clickListener1);
            this.containerThird.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelRealNameFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterKt.loadCircleImage(this.imageAvatar, viewModelUserInfoFieldGetAvatar);
            TextViewBindingAdapter.setText(this.textSecondValue, viewModelUserInfoFieldGetMobile);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textFirstValue, viewModelCarModelFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // Maps the source id to the code passed to dispatchAction: a tap on flCar uses listener 4
        // and sends 3, and a tap on textUserName uses listener 7 and sends 5. Clicks made while no
        // view model is set are ignored.
        switch(sourceId) {
            case 1: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(10);
                }
                break;
            }
            case 2: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(1);
                }
                break;
            }
            case 3: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(2);
                }
                break;
            }
            case 4: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(3);
                }
                break;
            }
            case 5: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(4);
                }
                break;
            }
            case 6: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(6);
                }
                break;
            }
            case 7: {
                PersonalCenterVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(5);
                }
                break;
            }
            default:
                break;
        }
    }

}
