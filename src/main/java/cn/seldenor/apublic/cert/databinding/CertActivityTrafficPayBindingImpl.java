/*
 * Keeps six TextViews and an included top bar in step with a CertTrafficPayViewModel through the
 * shared dirtyFlags bitmask. Eight observable fields of the model each own one bit, from 0x1 to
 * 0x80, while setViewModel owns 0x100 and invalidateAll owns 0x200. onFieldChange and setViewModel
 * set bits and request a rebind. executeBindings later takes and clears the mask, re-reads only
 * the fields whose bits are set, re-registers their listeners and writes the values into the
 * views. Clicks on four of the TextViews reach onIndexClick through IndexClickListener, which
 * passes the index on to the model's isFastClick.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertActivityTrafficPayBindingImpl extends CertActivityTrafficPayBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: slots 0 to 6 hold the root and the six views, and the layout
        // included in the root (index 0) goes into slot 7 as a cert_layout_top binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"cert_layout_top"}, new int[]{7}, new int[]{R.layout.cert_layout_top});
        // No view is looked up by id alone; every view in use is reached through its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull public final LinearLayout rootLayout;
    /**
     * Filled from slots 1 to 6 in layout order. executeBindings takes the title from getMoneyText
     * and the subtitle from getPaymentText.
     */
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView payText;
    @NonNull public final TextView fineText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView detailText;
    /**
     * The included top bar gets the same view model, and it is invalidated, rebound and given the
     * lifecycle owner together with this binding.
     */
    @Nullable public final CertLayoutTopBinding layoutTopBinding;
    // listeners
    @Nullable public final View.OnClickListener onClickListener3;
    /**
     * Each listener carries the index it reports to onIndexClick: 1 for payText, 2 for fineText, 3
     * for amountText and 4 for detailText.
     */
    @Nullable public final View.OnClickListener onClickListener4;
    @Nullable public final View.OnClickListener onClickListener1;
    @Nullable public final View.OnClickListener onClickListener2;
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * Maps the inflated tree into an eight-slot array using sIncludes and sViewsWithIds, then
     * hands that array to the main constructor.
     */
    public CertActivityTrafficPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CertActivityTrafficPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, matching the ids 0 to 7 that onFieldChange handles.
        super(bindingComponent, root, 8);

        this.layoutTopBinding = (CertLayoutTopBinding) bindings[7];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutTopBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used for lookup, leaving the views untagged.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.payText = (TextView) bindings[3];
        this.payText.setTag(null);
        this.fineText = (TextView) bindings[4];
        this.fineText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        this.onClickListener3 = new IndexClickListener(this, 3);
        this.onClickListener4 = new IndexClickListener(this, 4);
        this.onClickListener1 = new IndexClickListener(this, 1);
        this.onClickListener2 = new IndexClickListener(this, 2);
        // Sets the 0x200 bit, so the first executeBindings reads every field and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x200 lies in every mask that executeBindings tests, so it
            // covers any bits that were already set.
            dirtyFlags = 0x200L;
        }
        // Invalidates the included top bar too, so its views are refreshed in the same pass.
        layoutTopBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change not yet applied;
            // otherwise the included binding decides.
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
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CertTrafficPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes the same lifecycle as this screen.
        layoutTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example, a
        // change to the object registered at slot 3 (the model's getAlipayText field) sets 0x8.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle( (ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTopCount( (ObservableInt) object, fieldId);
            case 2 :
                return onChangeDetailCount( (ObservableInt) object, fieldId);
            case 3 :
                return onChangeFineText( (ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeFineCount( (ObservableInt) object, fieldId);
            case 5 :
                return onChangeSubtitle( (ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePayLabel( (ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeAmount( (ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the model's getMoneyText field, which feeds the text of titleText.
     */
    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the model's getBalanceCheckIcon value, which feeds the right-hand drawable of
     * amountText.
     */
    private boolean onChangeTopCount(ObservableInt viewModelTopCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getAlipayCheckIcon, which feeds the right-hand drawable of fineText.
     */
    private boolean onChangeDetailCount(ObservableInt viewModelDetailCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getAlipayText, which feeds the text of fineText.
     */
    private boolean onChangeFineText(ObservableField<CharSequence> viewModelFineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getWechatCheckIcon, which feeds the right-hand drawable of payText.
     */
    private boolean onChangeFineCount(ObservableInt viewModelFineCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getPaymentText, which feeds the text of subtitleText.
     */
    private boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getWechatText, which feeds the text of payText.
     */
    private boolean onChangePayLabel(ObservableField<CharSequence> viewModelPayLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getBalanceText, which feeds the text of amountText.
     */
    private boolean onChangeAmount(ObservableField<CharSequence> viewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertTrafficPayViewModel viewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Because 0x100 is part of every field mask, all eight fields are re-read and their
        // old registrations are replaced.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Lets observers of the bindable viewModel property see the switch.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made before it
        // runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CertTrafficPayViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.CharSequence viewModelPayLabelGet = null;
        java.lang.CharSequence viewModelAmountGet = null;
        java.lang.CharSequence viewModelFineTextGet = null;
        // These defaults are used when the model or one of its fields is null: the text views get
        // null text and the drawable adapter gets 0.
        int viewModelTopCountGet = 0;
        int viewModelDetailCountGet = 0;
        int viewModelFineCountGet = 0;

        // 0x3ff covers all ten bits, and each inner block then reads only a field whose own bit,
        // 0x100 or 0x200 is set. Example: a change at slot 3 alone gives a mask of 0x8, so only
        // the 0x308 block runs and only fineText's text is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMoneyText();
                }
                // Registering null when there is no model drops the listener on any earlier field
                // object; otherwise the listener moves to the current one.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelTopCount = null;
                if (viewModel != null) {
                    // read viewModel.topCount
                    viewModelTopCount = viewModel.getBalanceCheckIcon();
                }
                updateRegistration(1, viewModelTopCount);
                if (viewModelTopCount != null) {
                    viewModelTopCountGet = viewModelTopCount.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt viewModelDetailCount = null;
                if (viewModel != null) {
                    // read viewModel.detailCount
                    viewModelDetailCount = viewModel.getAlipayCheckIcon();
                }
                updateRegistration(2, viewModelDetailCount);
                if (viewModelDetailCount != null) {
                    viewModelDetailCountGet = viewModelDetailCount.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<CharSequence> viewModelFineText = null;
                if (viewModel != null) {
                    // read viewModel.fineText
                    viewModelFineText = viewModel.getAlipayText();
                }
                updateRegistration(3, viewModelFineText);
                if (viewModelFineText != null) {
                    viewModelFineTextGet = viewModelFineText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableInt viewModelFineCount = null;
                if (viewModel != null) {
                    // read viewModel.fineCount
                    viewModelFineCount = viewModel.getWechatCheckIcon();
                }
                updateRegistration(4, viewModelFineCount);
                if (viewModelFineCount != null) {
                    viewModelFineCountGet = viewModelFineCount.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getPaymentText();
                }
                updateRegistration(5, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<CharSequence> viewModelPayLabel = null;
                if (viewModel != null) {
                    // read viewModel.payLabel
                    viewModelPayLabel = viewModel.getWechatText();
                }
                updateRegistration(6, viewModelPayLabel);
                if (viewModelPayLabel != null) {
                    viewModelPayLabelGet = viewModelPayLabel.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<CharSequence> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getBalanceText();
                }
                updateRegistration(7, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The top bar is handed the model only when the model is new or on a full
            // invalidation, not on field changes.
            this.layoutTopBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // payText's drawable comes from slot 4, the model's getWechatCheckIcon.
            BindingAdapterKt.setDrawableRight(this.payText, viewModelFineCountGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full invalidation. They read this.viewModel when
            // clicked, so switching the model needs no reattachment.
            this.payText.setOnClickListener(onClickListener1);
            this.fineText.setOnClickListener(onClickListener2);
            this.amountText.setOnClickListener(onClickListener3);
            this.detailText.setOnClickListener(onClickListener4);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.payText, viewModelPayLabelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdapterKt.setDrawableRight(this.fineText, viewModelDetailCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.fineText, viewModelFineTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingAdapterKt.setDrawableRight(this.amountText, viewModelTopCountGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        // Runs the included top bar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(layoutTopBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CertTrafficPayViewModel viewModel = this.viewModel;



        // Each case passes its own index to isFastClick when a model is set. With no model, or
        // with an index outside 1 to 4, the click does nothing.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(4);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(2);
                }
                break;
            }
        }
    }
}
