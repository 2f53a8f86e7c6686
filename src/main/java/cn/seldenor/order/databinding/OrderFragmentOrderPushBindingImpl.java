/*
 * Keeps the views of the order push layout in step with an OrderPushViewModel through a bit mask
 * of dirty flags. Each of the model's eight observables owns one low bit, the model reference owns
 * 0x100, and a full rebind owns 0x200. setViewModel, invalidateAll and the onFieldChange handlers
 * only set bits while holding the lock on this binding; executeBindings later reads and clears the
 * mask, rereads and re-registers the observables whose bits are set, and writes the results into
 * the text views. Three click listeners built in the constructor route taps back through
 * onIndexClick to the model's isFastClick, each with its own number.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderFragmentOrderPushBindingImpl extends OrderFragmentOrderPushBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    /**
     * Both are null: the layout has no included layouts and no views captured by id alone, so
     * mapBindings fills the array only from binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x200; after that,
     * bits 0x400 and 0x800 are only ever set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView remarkText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;

    /**
     * Collects the 11 tagged views under the inflated root into an array, with the root layout at
     * index 0, and hands it to the second constructor.
     */
    public OrderFragmentOrderPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderFragmentOrderPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one per updateRegistration index from 0 to 7;
        // the views at indices 9, 8, 10 and 4 go to the superclass, whose fields ivCommit,
        // ivClose, ivNoCommit and orderTitleView are used below.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Each found view has its tag cleared, and setRootTag then ties the root back to this
        // binding.
        this.ivCommit.setTag(null);
        this.ivClose.setTag(null);
        this.ivNoCommit.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[3];
        this.distanceText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.orderTitleView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        secondClickListener = new app.codes.first.ui.listeners.IndexClickListener(this, 2);
        thirdClickListener = new app.codes.first.ui.listeners.IndexClickListener(this, 3);
        // Leaves only flag 0x200 set and requests a rebind, so the first executeBindings pass
        // writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 is part of every mask that executeBindings tests, so any
        // bits that were already pending are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the mask, and again after any
            // setter call or observable change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (app.codes.fourth.FourthCodes.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderPushViewModel ViewModel) {
        // The reference is stored before 0x100 is set under the lock, so a pass that picks up the
        // bit reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every observable mask (0x301 to 0x380) but not of the 0x200
            // listener mask, so a new model makes the next pass reread and re-register all eight
            // observables while the click listeners stay as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.codes.fourth.FourthCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings, so slot 0
        // is the getTitleText observable and slot 7 is getSharkVisibility; an unknown slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // Only a whole-object change (fieldId equal to _all, which is what a plain set on the
        // observable reports) marks bit 0x1; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getTimeText and owns bit 0x2, which drives the text of statusText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getEstimateSpan, whose bit 0x4 drives remarkText.
     */
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemark, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getOriginText, whose bit 0x8 drives the inherited orderTitleView.
     */
    private boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDuration, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getDestinationText, whose bit 0x10 drives durationText.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPrice, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getDistanceSpan, whose bit 0x20 drives distanceText.
     */
    private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDistance, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getPriceSpan, whose bit 0x40 drives priceText.
     */
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondaryText, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the getSharkVisibility int, whose bit 0x80 drives only the visibility of
     * statusText.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt viewModelVisibility, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.CharSequence viewModelRemarkGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.CharSequence viewModelDistanceGet = null;
        java.lang.CharSequence viewModelSecondaryTextGet = null;
        // The model is read once, so every branch below works from the same model even if
        // setViewModel runs during the pass.
        cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDistance = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondaryText = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        boolean viewModelVisibilityInt1 = false;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;

        // 0x3ff covers the ten stored flags, and each inner test is one observable's bit plus
        // 0x100 and 0x200. For example, if only the getDestinationText value changed, dirtyFlags
        // is 0x10, so only the 0x310 branch runs and only durationText is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.getTitle()
                    if (viewModel != null) {
                        // With no model the observable stays null, and updateRegistration(0, null)
                        // drops any listener left over from an earlier model; the title text set
                        // below then becomes null.
                        viewModelTitle = viewModel.getTitleText();
                    }
                    // Registering in this pass is what makes later changes to the observable reach
                    // onFieldChange as slot 0.
                    updateRegistration(0, viewModelTitle);

                    // read viewModel.getTitle().get()
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.getSubtitle()
                    if (viewModel != null) {
                        // getTimeText feeds the text of statusText, whose visibility is driven
                        // separately by slot 7.
                        viewModelSubtitle = viewModel.getTimeText();
                    }
                    updateRegistration(1, viewModelSubtitle);

                    // read viewModel.getSubtitle().get()
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.getRemark()
                    if (viewModel != null) {
                        viewModelRemark = viewModel.getEstimateSpan();
                    }
                    updateRegistration(2, viewModelRemark);

                    // read viewModel.getRemark().get()
                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.getDuration()
                    if (viewModel != null) {
                        // getOriginText is written to the inherited orderTitleView at the end of
                        // the pass.
                        viewModelDuration = viewModel.getOriginText();
                    }
                    updateRegistration(3, viewModelDuration);

                    // read viewModel.getDuration().get()
                    if (viewModelDuration != null) {
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.getPrice()
                    if (viewModel != null) {
                        // getDestinationText is the value written to durationText.
                        viewModelPrice = viewModel.getDestinationText();
                    }
                    updateRegistration(4, viewModelPrice);

                    // read viewModel.getPrice().get()
                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.getDistance()
                    if (viewModel != null) {
                        viewModelDistance = viewModel.getDistanceSpan();
                    }
                    updateRegistration(5, viewModelDistance);

                    // read viewModel.getDistance().get()
                    if (viewModelDistance != null) {
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.getSecondaryText()
                    if (viewModel != null) {
                        // getPriceSpan is the value written to priceText.
                        viewModelSecondaryText = viewModel.getPriceSpan();
                    }
                    updateRegistration(6, viewModelSecondaryText);

                    // read viewModel.getSecondaryText().get()
                    if (viewModelSecondaryText != null) {
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.getVisibility()
                    if (viewModel != null) {
                        viewModelVisibility = viewModel.getSharkVisibility();
                    }
                    updateRegistration(7, viewModelVisibility);

                    // read viewModel.getVisibility().get()
                    if (viewModelVisibility != null) {
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }

                    // read (viewModel.getVisibility().get()) == (1)
                    viewModelVisibilityInt1 = (viewModelVisibilityGet) == (1);
                // Bits 0x800 and 0x400 record which branch of the condition was taken, only on the
                // local copy, so they never reach mDirtyFlags.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelVisibilityInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (viewModel.getVisibility().get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes follow the read phase and reuse the same masks, so a view is touched only
        // when its source bit, the model bit or the full-rebind bit was set.
        if ((dirtyFlags & 0x380L) != 0) {
            // statusText gets its visibility here and its text from getTimeText below; the two are
            // updated independently of each other.
            this.statusText.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkGet);
        }
        // The listeners are attached only on a full rebind, which is the first pass after
        // construction or after invalidateAll, and not when only the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivCommit.setOnClickListener(this.firstClickListener);
            this.ivClose.setOnClickListener(this.secondClickListener);
            this.ivNoCommit.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleView, viewModelDurationGet);
        }
    }

    @Override
    public final void onIndexClick(int callbackId, android.view.View callbackArg_0) {

        // callbackId is the number given to each IndexClickListener; an id outside 1 to 3 matches
        // no case and is ignored.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;

                // The local copy keeps the null check and the call on the same reference even if
                // mViewModel is swapped in between.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // With no model set, a tap does nothing; otherwise the first button passes 1
                    // to isFastClick.
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // The second button passes 2.
                    viewModel.isFastClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.isFastClick(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.getSubtitle()
        flag 2 (0x4L): viewModel.getRemark()
        flag 3 (0x8L): viewModel.getDuration()
        flag 4 (0x10L): viewModel.getPrice()
        flag 5 (0x20L): viewModel.getDistance()
        flag 6 (0x40L): viewModel.getSecondaryText()
        flag 7 (0x80L): viewModel.getVisibility()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getVisibility().get() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.getVisibility().get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
