package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.item.ListItem;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentRecommBindingImpl extends PersonFragmentRecommBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.iv_share_code, 11);
        sViewsWithIds.put(R.id.icon_third, 12);
        sViewsWithIds.put(R.id.spinner_service_type, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.label_fourth, 15);
        sViewsWithIds.put(R.id.view_top_bg, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.panel_second, 18);
        sViewsWithIds.put(R.id.panel_third, 19);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public PersonFragmentRecommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonFragmentRecommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFifth.setTag(null);
        this.recyclerSecondary.setTag(null);
        this.recyclerPrimary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((PersonalRecommendVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalRecommendVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalRecommendVModel viewModel = mViewModel;
        ObservableField<CharSequence> viewModelInvitationBonus = null;
        ObservableArrayList<ListItem> viewModelRecommendItems = null;
        ObservableArrayList<ListItem> viewModelRewardItems = null;
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            // read viewModel.invitationBonus, viewModel.recommendItems, viewModel.rewardItems
            viewModelInvitationBonus = viewModel.getInvitationBonus();
            viewModelRecommendItems = viewModel.getRecommendItems();
            viewModelRewardItems = viewModel.getRewardItems();
        }
        updateRegistration(0, viewModelInvitationBonus);
        updateRegistration(1, viewModelRecommendItems);
        updateRegistration(2, viewModelRewardItems);
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconSecond.setOnClickListener(mCallback1);
            this.labelFirst.setOnClickListener(mCallback2);
            this.labelSecond.setOnClickListener(mCallback3);
            this.labelThird.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelFifth, viewModelInvitationBonus != null ? viewModelInvitationBonus.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0 && viewModelRecommendItems != null) {
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerPrimary, viewModelRecommendItems);
        }
        if ((dirtyFlags & 0x1cL) != 0 && viewModelRewardItems != null) {
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerSecondary, viewModelRewardItems);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        PersonalRecommendVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(sourceId);
        }
    }
}
