/*
 * Binds one order row. It copies values from a SpeciallyMainViewModel.OrderBean, and from seven
 * observable fields the bean returns, into the row's text views, root margin and end-label
 * visibility, and attaches the action view's click listener. setOrderBean and the field callbacks
 * OR a bit into dirtyFlags under the object's lock, and invalidateAll sets 0x100. executeBindings
 * takes and clears those bits in one step and rewrites only the views whose masks they hit. Bits
 * 0x1 to 0x40 are the seven fields, 0x80 is a new bean, and 0x100 is a full invalidation that is
 * part of every mask.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codes.third.ThirdCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.mspecially.R;

/**
 * The class implements IndexClickListener.ClickCallback so the listener built in the constructor
 * can be given this binding as its callback. The bean lives in mOrderBean, which is inherited from
 * the parent class.
 */
public class SpeciallyFragmentMainItemOrderBindingImpl extends SpeciallyFragmentMainItemOrderBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Two views that receive no bound values are located by id and placed at indices 11 and 12.
     * The constructor then reads them from those indices as the RelativeLayout and the
     * LinearLayout it hands to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.specially_order_top, 11);
        viewIdMap.put(R.id.ll_list, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView priceView;
    /**
     * endLabelView takes its visibility from the bean's time state and its text from the
     * getLevelText field, in two separate update blocks.
     */
    @NonNull
    public final android.widget.TextView endLabelView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView endTextView;
    @NonNull
    public final android.widget.TextView infoView1;
    @NonNull
    public final android.widget.TextView infoView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // runtime fields
    public long dirtyFlags = -1L;

    /**
     * The bindings array has 13 entries, indices 0 to 12, and mapBindings fills it from the root's
     * view tree before the second constructor runs.
     */
    public SpeciallyFragmentMainItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public SpeciallyFragmentMainItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, one for each field watched with
        // updateRegistration (slots 0 to 6).
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view is cast from its fixed index and has its tag reset to null, including the two
        // text views the parent holds.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[10];
        this.actionView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.endLabelView = (android.widget.TextView) bindings[5];
        this.endLabelView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.endTextView = (android.widget.TextView) bindings[7];
        this.endTextView.setTag(null);
        this.infoView1 = (android.widget.TextView) bindings[8];
        this.infoView1.setTag(null);
        this.infoView2 = (android.widget.TextView) bindings[9];
        this.infoView2.setTag(null);
        this.textOrderTitle.setTag(null);
        this.textOrderStatus.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        // This call must come after clickListener is assigned. It sets dirtyFlags from its initial
        // -1L to 0x100, so the first executeBindings fills every view and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll overwrites rather than ORs, so pending field bits are dropped. No update
        // is lost, because 0x100 appears in every mask and forces every value to be read again.
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set, so a new binding reports pending work until its
        // first executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ThirdCodes.orderBean id is accepted, and any other id returns false without
        // touching the binding. A non-null value that is not an OrderBean fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (ThirdCodes.orderBean == variableId) {
            setOrderBean((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x80 makes executeBindings re-read the bean's plain getters and point all seven
            // slots at the new bean's fields. A null bean clears every text, hides the end label
            // and writes 0 for both margin and color.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ThirdCodes.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateRegistration: 0 price, 1
        // getStartText, 2 getDistanceText, 3 getUserName, 4 getBottomMargin, 5 getLevelText, 6
        // getNickName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, a fieldId equal to ThirdCodes._all, sets bit 0x1 and
     * returns true, which lets the base class schedule a rebind. Any other property id is ignored.
     * The six handlers below follow the same rule for bits 0x2 to 0x40.
     */
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.CharSequence> ObservablePrice, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableInfo, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeText(androidx.databinding.ObservableField<java.lang.String> ObservableTimeText, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(androidx.databinding.ObservableInt ObservableColor, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableSubtitle, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> ObservableStatus, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change flagged while views are
            // being written therefore sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean orderBean = this.mOrderBean;
        java.lang.String orderBeanGetEndText;
        int endLabelVisibility;
        java.lang.CharSequence orderBeanPriceGet;
        java.lang.String orderBeanTimeTextGet;
        java.lang.CharSequence orderBeanSubtitleGet;
        java.lang.String orderBeanTitleGet;
        java.lang.String orderBeanStatusGet;
        int orderBeanBottomMarginGet;
        int orderBeanGetEndColor;
        java.lang.String orderBeanStatusText;
        java.lang.CharSequence orderBeanInfoGet;

        // 0x1ff covers bits 0 to 8. When none of them is set, every value keeps its default and
        // every setter block below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Only 0x80 or 0x100 cause the plain getters to be read again. After setOrderBean,
            // 0x80 & 0x180 is non-zero; a lone price change (0x1) gives 0 here, so the end label,
            // end text and status text stay as they are.
            long orderBeanDirty = dirtyFlags & 0x180L;
            if (orderBeanDirty != 0) {
                int orderBeanDispatched;
                if (orderBean != null) {
                    orderBeanGetEndColor = orderBean.getEndColor();
                    orderBeanGetEndText = orderBean.getEndText();
                    orderBeanDispatched = orderBean.getTimeState();
                    orderBeanStatusText = orderBean.getAppointmentText();
                }
                else {
                    // With no bean, the end text, the status text and the end color are cleared to
                    // null and 0.
                    orderBeanDispatched = 0;
                    orderBeanGetEndText = null;
                    orderBeanGetEndColor = 0;
                    orderBeanStatusText = null;
                }
                // getTimeState() is the value tested. Exactly 1 makes the label VISIBLE; any other
                // value, including the 0 used for a null bean, makes it GONE.
                boolean orderBeanDispatchedEquals = orderBeanDispatched == 1;
                if (orderBeanDirty != 0) {
                    if (orderBeanDispatchedEquals) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the end label is only shown when getDispatched() is 1
                endLabelVisibility = orderBeanDispatchedEquals ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // These are placeholders only: when neither 0x80 nor 0x100 is set, the block that
                // would apply them is skipped too.
                endLabelVisibility = 0;
                orderBeanGetEndText = null;
                orderBeanGetEndColor = 0;
                orderBeanStatusText = null;
            }
            // Each field's mask is its own bit plus 0x180. A new bean or an invalidation refreshes
            // every field, while a field's own change refreshes only that field; for example, a
            // price change sets 0x1, and 0x1 & 0x181 is non-zero.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanPrice = null;
                if (orderBean != null) {
                    orderBeanPrice = orderBean.getPrice();
                }
                // This points slot 0 at the current bean's price field, or passes null when there
                // is none. Later changes to that field come back through onFieldChange as
                // localFieldId 0.
                updateRegistration(0, orderBeanPrice);
                if (orderBeanPrice != null) {
                    orderBeanPriceGet = orderBeanPrice.get();
                }
                else {
                    orderBeanPriceGet = null;
                }
            }
            else {
                orderBeanPriceGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanTitle = null;
                if (orderBean != null) {
                    // Slot 1 watches getStartText, and its value goes to timeView.
                    orderBeanTitle = orderBean.getStartText();
                }
                updateRegistration(1, orderBeanTitle);
                if (orderBeanTitle != null) {
                    orderBeanTitleGet = orderBeanTitle.get();
                }
                else {
                    orderBeanTitleGet = null;
                }
            }
            else {
                orderBeanTitleGet = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanInfo = null;
                if (orderBean != null) {
                    // Slot 2 watches getDistanceText, and the same value is written to both
                    // infoView1 and infoView2.
                    orderBeanInfo = orderBean.getDistanceText();
                }
                updateRegistration(2, orderBeanInfo);
                if (orderBeanInfo != null) {
                    orderBeanInfoGet = orderBeanInfo.get();
                }
                else {
                    orderBeanInfoGet = null;
                }
            }
            else {
                orderBeanInfoGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanTimeText = null;
                if (orderBean != null) {
                    // Slot 3 watches getUserName, and its value is written to nameView.
                    orderBeanTimeText = orderBean.getUserName();
                }
                updateRegistration(3, orderBeanTimeText);
                if (orderBeanTimeText != null) {
                    orderBeanTimeTextGet = orderBeanTimeText.get();
                }
                else {
                    orderBeanTimeTextGet = null;
                }
            }
            else {
                orderBeanTimeTextGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableInt orderBeanBottomMargin = null;
                if (orderBean != null) {
                    // The margin is an ObservableInt, so a missing bean or field gives 0 rather
                    // than null.
                    orderBeanBottomMargin = orderBean.getBottomMargin();
                }
                updateRegistration(4, orderBeanBottomMargin);
                if (orderBeanBottomMargin != null) {
                    orderBeanBottomMarginGet = orderBeanBottomMargin.get();
                }
                else {
                    orderBeanBottomMarginGet = 0;
                }
            }
            else {
                orderBeanBottomMarginGet = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanSubtitle = null;
                if (orderBean != null) {
                    // Slot 5 watches getLevelText, which becomes the text of endLabelView.
                    orderBeanSubtitle = orderBean.getLevelText();
                }
                updateRegistration(5, orderBeanSubtitle);
                if (orderBeanSubtitle != null) {
                    orderBeanSubtitleGet = orderBeanSubtitle.get();
                }
                else {
                    orderBeanSubtitleGet = null;
                }
            }
            else {
                orderBeanSubtitleGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanStatus = null;
                if (orderBean != null) {
                    // Slot 6 watches getNickName, whose value is shown in textOrderTitle.
                    orderBeanStatus = orderBean.getNickName();
                }
                updateRegistration(6, orderBeanStatus);
                if (orderBeanStatus != null) {
                    orderBeanStatusGet = orderBeanStatus.get();
                }
                else {
                    orderBeanStatusGet = null;
                }
            }
            else {
                orderBeanStatusGet = null;
            }
        }
        else {
            orderBeanBottomMarginGet = 0;
            endLabelVisibility = 0;
            orderBeanGetEndText = null;
            orderBeanGetEndColor = 0;
            orderBeanStatusText = null;
            orderBeanPriceGet = null;
            orderBeanTimeTextGet = null;
            orderBeanSubtitleGet = null;
            orderBeanTitleGet = null;
            orderBeanInfoGet = null;
            orderBeanStatusGet = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The margin goes onto the root FrameLayout through the BindingAdapterKt helper.
                // The value is the raw int read from the field, or 0 when there is no bean or
                // field.
                cn.seldenor.lpublic.config.BindingAdapterKt.setBottomMargin(this.rootLayout, orderBeanBottomMarginGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The listener is attached only on the 0x100 pass. Replacing the bean needs no new
                // listener, because onIndexClick reads mOrderBean at click time.
                this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderBeanTimeTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, orderBeanPriceGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // These four writes come only from plain getters, so they run only under 0x80 or
                // 0x100. A change in any of the seven observable fields does not refresh them.
                this.endLabelView.setVisibility(endLabelVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTextView, orderBeanGetEndText);
                cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.endTextView, orderBeanGetEndColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderStatus, orderBeanStatusText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // Only the text of endLabelView is set here. Its visibility comes from the 0x180
                // block, so a level-text change leaves the label shown or hidden as before.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabelView, orderBeanSubtitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, orderBeanTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView1, orderBeanInfoGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView2, orderBeanInfoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // textOrderTitle gets the getNickName value, while textOrderStatus, the other view
                // held by the parent, is filled from getAppointmentText in the 0x180 block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderTitle, orderBeanStatusGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // orderBean
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean orderBean = this.mOrderBean;
        // orderBean != null
        boolean orderBeanJavaLangObjectNull = false;



        // sourceId and view are not consulted. A click that reaches this method calls
        // onClickView(1) on the bean current at that moment, and does nothing when no bean is set.
        orderBeanJavaLangObjectNull = (orderBean) != (null);
        if (orderBeanJavaLangObjectNull) {

            orderBean.onClickView(1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderBean.getPrice()
        flag 1 (0x2L): orderBean.getTitle()
        flag 2 (0x4L): orderBean.getInfo()
        flag 3 (0x8L): orderBean.getTimeText()
        flag 4 (0x10L): orderBean.getBottomMargin()
        flag 5 (0x20L): orderBean.getSubtitle()
        flag 6 (0x40L): orderBean.getStatus()
        flag 7 (0x80L): orderBean
        flag 8 (0x100L): null
        flag 9 (0x200L): orderBean.getTimeState() != 1
        flag 10 (0x400L): orderBean.getTimeState() == 1
    flag mapping end*/
}
