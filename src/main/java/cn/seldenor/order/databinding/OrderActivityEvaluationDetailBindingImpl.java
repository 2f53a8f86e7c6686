/*
 * Binds an order evaluation detail screen to an OrderEvaluationDetailViewModel. The screen has a
 * five-star score row, a title, several text fields, a tag list in a recycler, four clickable
 * views, and an included top layout that receives the same view model. Setters and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the view-model fields whose bits are set, registers
 * each observable under local field id 0–7, and pushes the values into the views. Clicks arrive
 * through IndexClickListener as source ids 1–4 and are forwarded to the view model.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

/**
 * Implements ClickCallback so each IndexClickListener built in the constructor reports its clicks
 * back here, tagged with the source id it was given.
 */
public class OrderActivityEvaluationDetailBindingImpl extends OrderActivityEvaluationDetailBinding implements IndexClickListener.ClickCallback {

    /**
     * The layout has 18 binding slots; mapBindings fills one array of that size, and the
     * constructor casts each slot to its view type.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds one include of order_layout_top, and its binding is stored in
        // slot 17, which is why mboundView17 is an OrderLayoutTopBinding rather than a plain view.
        sIncludes.setIncludes(1, new String[]{"order_layout_top"}, new int[]{17}, new int[]{R.layout.order_layout_top});
        sViewsWithIds = null;
    }

    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final IconFontView mboundView10;
    @NonNull
    public final IconFontView mboundView11;
    @NonNull
    public final IconFontView mboundView12;
    /**
     * Child binding for the included top layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it, so it refreshes together with this
     * binding.
     */
    @Nullable
    public final OrderLayoutTopBinding mboundView17;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final AutoBindingRecycleView mboundView14;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final IconFontView mboundView8;
    @NonNull
    public final IconFontView mboundView9;
    /**
     * Pending work, guarded by synchronized(this). Bits 0x1 to 0x80 are the eight observed
     * view-model fields in local-field-id order, 0x100 is a new view model and 0x200 a full
     * refresh, so 0x3ff covers all ten. The constructor's invalidateAll replaces the initial -1
     * with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * The four click listeners are fixed for the binding's life. mCallback68 (id 1) serves
     * mboundView3, mCallback69 (id 2) mboundView7, mCallback70 (id 3) tvReset, and mCallback71 (id
     * 4) tvComplete.
     */
    @Nullable
    public final View.OnClickListener mCallback68;
    @Nullable
    public final View.OnClickListener mCallback70;
    @Nullable
    public final View.OnClickListener mCallback71;
    @Nullable
    public final View.OnClickListener mCallback69;

    /**
     * mapBindings walks the inflated tree into the 18-slot array, using sIncludes to put the top
     * include's binding into slot 17, and then hands the array to the main constructor.
     */
    public OrderActivityEvaluationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public OrderActivityEvaluationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields registered in executeBindings (ids 0–7);
        // slots 15 and 16 become tvReset and tvComplete in the superclass.
        super(bindingComponent, root, 8, (TextView) bindings[15], (TextView) bindings[16]);

        this.mboundView0 = (ScrollView) bindings[0];
        // mapBindings found these views through their layout tags, so each tag is cleared once its
        // view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (IconFontView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IconFontView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (IconFontView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (OrderLayoutTopBinding) bindings[17];
        // Making the include a contained binding routes its rebind requests through this binding.
        this.setContainedBinding(this.mboundView17);

        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AutoBindingRecycleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconFontView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (IconFontView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReset.setTag(null);
        this.tvComplete.setTag(null);
        this.setRootTag(root);

        // The number given to each listener is the sourceId onIndexClick receives when that view
        // is clicked.
        this.mCallback68 = new IndexClickListener(this, 1);
        this.mCallback70 = new IndexClickListener(this, 3);
        this.mCallback71 = new IndexClickListener(this, 4);
        this.mCallback69 = new IndexClickListener(this, 2);
        // Runs last because it dereferences mboundView17 and relies on every field being assigned;
        // it schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x200 alone is enough, because every group mask in
            // executeBindings includes it, so the first pass reads and writes everything.
            this.mDirtyFlags = 512L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately to refresh
        // in full.
        this.mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set, or if the include still has work, since
            // executeBindings also runs the include.
            if (this.mDirtyFlags != 0) return true;
        }
        if (this.mboundView17.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false with nothing changed, which
     * tells the generic caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (FourthCodes.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x100 is set, but every group mask in executeBindings includes it. A new view model
     * therefore re-reads all eight fields and moves their listeners. A null view model leaves
     * every value at its default: null text, an empty list and score 0.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(FourthCodes.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, so case n must cast
     * to the type registered under n. Id 0 is the score int, id 5 is the tag list, and the others
     * are text fields. Returning true, which only happens when a bit was set, makes the framework
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScore((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 6:
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only when the whole observable changed (fieldId _all); any other
     * property id is ignored and returns false. Bit 0x1 redraws the five star views.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableInt ViewModelScore, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the text of mboundView13.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the text of mboundView6.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelComment, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the text of mboundView4.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the text of mboundView5.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes executeBindings pass the list to loadRecyclerData again for mboundView14.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<ListItem> ViewModelList, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the text of mboundView7.
     */
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the text of mboundView2.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The bits are copied and cleared under the lock, and the copy is used for the rest of the
     * pass. A change that arrives mid-pass sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelComment = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelScoreInt2 = false;
        java.lang.String viewModelScoreMboundView11JavaLangStringF0PublicIconStarD2 = null;
        ObservableArrayList<ListItem> viewModelList = null;
        boolean viewModelScoreInt4 = false;
        java.lang.String viewModelName = null;
        boolean viewModelScoreInt3 = false;
        java.lang.String viewModelScoreMboundView10JavaLangStringF0PublicIconStarD1 = null;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelDesc = null;
        boolean viewModelScoreInt1 = false;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelScoreMboundView12JavaLangStringF0PublicIconStarD1 = null;
        java.lang.String viewModelScoreMboundView9JavaLangStringF0PublicIconStarD1 = null;
        java.lang.String viewModelScoreMboundView8JavaLangStringF0PublicIconStarD1 = null;
        boolean viewModelScoreInt = false;
        ObservableInt viewModelScore = null;
        int viewModelScoreGet = 0;
        ObservableField<java.lang.String> viewModelTitleField = null;
        ObservableField<java.lang.CharSequence> viewModelCommentField = null;
        ObservableField<java.lang.String> viewModelNameField = null;
        ObservableField<java.lang.String> viewModelDescField = null;
        ObservableField<java.lang.String> viewModelTagField = null;
        ObservableField<java.lang.String> viewModelStatusField = null;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        OrderEvaluationDetailViewModel viewModel = this.mViewModel;

        // 0x3ff is every bit this class sets, so when nothing is dirty no getter runs and only the
        // include is executed at the end.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The score group runs when the score, the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRank()
                        viewModelScore = viewModel.getRank();
                    }
                    // Registering under id 0 even when the value is null drops any listener left
                    // on an earlier view model's score.
                    updateRegistration(0, viewModelScore);

                    // Without a view model or score observable the value stays 0, so every star
                    // below ends up dark.
                    if (viewModelScore != null) {
                        // read viewModel.getRank().get()
                        viewModelScoreGet = viewModelScore.get();
                    }

                    // the n-th star is lit once the score reaches n
                    viewModelScoreInt2 = (viewModelScoreGet >= 2) ? true : false;
                    // The thresholds pair with the views below: >=1 mboundView8, >=2 mboundView9,
                    // >=3 mboundView10, >=4 mboundView11 and >=5 mboundView12. For example, a
                    // score of 3 lights views 8, 9 and 10 and leaves 11 and 12 dark.
                    viewModelScoreInt3 = (viewModelScoreGet >= 4) ? true : false;
                    viewModelScoreInt4 = (viewModelScoreGet >= 5) ? true : false;
                    viewModelScoreInt1 = (viewModelScoreGet >= 1) ? true : false;
                    viewModelScoreInt = (viewModelScoreGet >= 3) ? true : false;
                if ((dirtyFlags & 0x301L) != 0) {
                    if ((viewModelScoreInt2)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if ((viewModelScoreInt3)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if ((viewModelScoreInt4)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if ((viewModelScoreInt1)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if ((viewModelScoreInt)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // Each star view gets public_icon_star when its threshold is met, otherwise
                    // public_icon_star_dark, resolved through that view's own resources.
                    viewModelScoreMboundView9JavaLangStringF0PublicIconStarD1 = ((viewModelScoreInt2) ? (this.mboundView9.getResources().getString(R.string.public_icon_star)) : (this.mboundView9.getResources().getString(R.string.public_icon_star_dark)));
                    viewModelScoreMboundView11JavaLangStringF0PublicIconStarD2 = ((viewModelScoreInt3) ? (this.mboundView11.getResources().getString(R.string.public_icon_star)) : (this.mboundView11.getResources().getString(R.string.public_icon_star_dark)));
                    viewModelScoreMboundView12JavaLangStringF0PublicIconStarD1 = ((viewModelScoreInt4) ? (this.mboundView12.getResources().getString(R.string.public_icon_star)) : (this.mboundView12.getResources().getString(R.string.public_icon_star_dark)));
                    viewModelScoreMboundView8JavaLangStringF0PublicIconStarD1 = ((viewModelScoreInt1) ? (this.mboundView8.getResources().getString(R.string.public_icon_star)) : (this.mboundView8.getResources().getString(R.string.public_icon_star_dark)));
                    viewModelScoreMboundView10JavaLangStringF0PublicIconStarD1 = ((viewModelScoreInt) ? (this.mboundView10.getResources().getString(R.string.public_icon_star)) : (this.mboundView10.getResources().getString(R.string.public_icon_star_dark)));
            }
            // getStarText is registered under id 1 and feeds mboundView13; a missing view model or
            // field leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStarText()
                        viewModelTitleField = viewModel.getStarText();
                    }
                    updateRegistration(1, viewModelTitleField);

                    if (viewModelTitleField != null) {
                        // read viewModel.getStarText().get()
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            // getPriceText is registered under id 2 and kept as a CharSequence, which is passed to
            // mboundView6 unchanged.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceText()
                        viewModelCommentField = viewModel.getPriceText();
                    }
                    updateRegistration(2, viewModelCommentField);

                    if (viewModelCommentField != null) {
                        // read viewModel.getPriceText().get()
                        viewModelComment = viewModelCommentField.get();
                    }
            }
            // getUserName is registered under id 3 and feeds mboundView4.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserName()
                        viewModelNameField = viewModel.getUserName();
                    }
                    updateRegistration(3, viewModelNameField);

                    if (viewModelNameField != null) {
                        // read viewModel.getUserName().get()
                        viewModelName = viewModelNameField.get();
                    }
            }
            // getOrderAddress is registered under id 4 and feeds mboundView5.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderAddress()
                        viewModelDescField = viewModel.getOrderAddress();
                    }
                    updateRegistration(4, viewModelDescField);

                    if (viewModelDescField != null) {
                        // read viewModel.getOrderAddress().get()
                        viewModelDesc = viewModelDescField.get();
                    }
            }
            // The tag list is only registered, not read element by element: the list object itself
            // goes to loadRecyclerData, and the registration makes later list changes set 0x20.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTags()
                        viewModelList = viewModel.getTags();
                    }
                    updateRegistration(5, viewModelList);
            }
            // getDestinationAddress is registered under id 6 and becomes the text of mboundView7,
            // which is also one of the clickable views.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDestinationAddress()
                        viewModelTagField = viewModel.getDestinationAddress();
                    }
                    updateRegistration(6, viewModelTagField);

                    if (viewModelTagField != null) {
                        // read viewModel.getDestinationAddress().get()
                        viewModelTag = viewModelTagField.get();
                    }
            }
            // getPayStatus is registered under id 7 and feeds mboundView2.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPayStatus()
                        viewModelStatusField = viewModel.getPayStatus();
                    }
                    updateRegistration(7, viewModelStatusField);

                    if (viewModelStatusField != null) {
                        // read viewModel.getPayStatus().get()
                        viewModelStatus = viewModelStatusField.get();
                    }
            }
        }
        // In the write phase each view is set only when its group's bit is dirty, using the values
        // read above.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelScoreMboundView10JavaLangStringF0PublicIconStarD1);

            TextViewBindingAdapter.setText(this.mboundView11, viewModelScoreMboundView11JavaLangStringF0PublicIconStarD2);

            TextViewBindingAdapter.setText(this.mboundView12, viewModelScoreMboundView12JavaLangStringF0PublicIconStarD1);

            TextViewBindingAdapter.setText(this.mboundView8, viewModelScoreMboundView8JavaLangStringF0PublicIconStarD1);

            TextViewBindingAdapter.setText(this.mboundView9, viewModelScoreMboundView9JavaLangStringF0PublicIconStarD1);
        }
        // Bit 0x300 means a new view model or a full refresh; the include then receives the same
        // view model, null included.
        if ((dirtyFlags & 0x300L) != 0) {

                this.mboundView17.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The shared adapter receives the observable list itself, or null when there is no
            // view model.
            BindingAdapterKt.loadRecyclerData(this.mboundView14, viewModelList);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatus);
        }
        // The listeners never change, so they are attached only on a full refresh (0x200), which
        // the constructor schedules once.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView3.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback69);
            this.tvReset.setOnClickListener(mCallback70);
            this.tvComplete.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelDesc);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelComment);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTag);
        }
        // Runs the include's pending bindings in the same pass, right after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(this.mboundView17);
    }

    /**
     * Each case forwards the code written in it to isFastClick. The view model is read into a
     * local first, and a null view model makes the click do nothing.
     */
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mboundView3.
            case 1: {
                // localize variables for thread safety
                OrderEvaluationDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(1);
                }
                break;
            }
            // Source id 3 is tvReset.
            case 3: {
                OrderEvaluationDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(3);
                }
                break;
            }
            // Source id 4 is tvComplete.
            case 4: {
                OrderEvaluationDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(2);
                }
                break;
            }
            // Source id 2 is mboundView7.
            case 2: {
                OrderEvaluationDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(4);
                }
                break;
            }
        }
    }

}
