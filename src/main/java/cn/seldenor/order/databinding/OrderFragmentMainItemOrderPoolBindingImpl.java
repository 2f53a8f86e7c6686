/*
 * Binds one order pool list item: from an OrderBean it sets the root view's bottom margin, several
 * texts, one text colour and one visibility, and it routes one view's clicks back to the bean.
 * setOrder and field notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the bean properties whose bits
 * are set, re-registers those observables under local field ids 0 to 6 and writes the matching
 * views. A change to a registered observable comes back through onFieldChange, which sets that
 * field's bit, so the next pass refreshes only the affected views.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Implements ClickCallback so that the single IndexClickListener built in the constructor can
 * route clicks to onIndexClick.
 */
public class OrderFragmentMainItemOrderPoolBindingImpl extends OrderFragmentMainItemOrderPoolBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no includes to resolve.
        sIncludes = null;
        // Only specially_order_top is found by id. It lands in slot 10 of the bindings array,
        // which the constructor passes to the superclass as specialOrderTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.specially_order_top, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderFragmentMainItemOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 11 slots, indexes 0 to 10, and
        // the second constructor reads that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderFragmentMainItemOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, and it matches the cases in
        // onFieldChange. Slot 1 becomes noteView and slot 3 becomes nameView.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[9];
        this.mboundView8.setTag(null);
        this.noteView.setTag(null);
        this.nameView.setTag(null);
        // After the tag of each mapped view is cleared, setRootTag ties the root view to this
        // binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Marks a full rebind so that the first executeBindings pass runs every branch, including
        // the one-time click listener assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x100 alone is enough: every mask tested in
                // executeBindings includes it, e.g. 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some views lag behind the data. The flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order variable id is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (app.codes.fourth.FourthCodes.order == variableId) {
            setOrder((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean Order) {
        // The bean is stored before the bit is set, so any rebind that sees 0x80 reads the new
        // bean.
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x80 marks the whole bean as replaced. Every property mask in executeBindings
            // contains it, so all derived views are refreshed and all observables are
            // re-registered against the new bean.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own order property, then schedules executeBindings.
        notifyPropertyChanged(app.codes.fourth.FourthCodes.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id under which executeBindings registered each observable;
        // an id outside 0 to 6 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(androidx.databinding.ObservableInt Badge, int fieldId) {
        // Only the catch-all property id counts as a change. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that rebind to the margin read from
        // getBottomMargin.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.CharSequence> Price, int fieldId) {
        // Bit 0x2 belongs to the getPrice observable, so its change rewrites only mboundView2.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Bit 0x4 belongs to the getStartAddress observable, which feeds mboundView1.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> Subtitle, int fieldId) {
        // Bit 0x8 belongs to the getTimeText observable, which feeds mboundView7.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(androidx.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        // Bit 0x10 belongs to the getNickname observable, which feeds mboundView5.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.CharSequence> Footer, int fieldId) {
        // Bit 0x20 belongs to the getDistanceText observable, which feeds the text of mboundView4.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> Note, int fieldId) {
        // Bit 0x40 belongs to the getUserName observable, which feeds noteView.
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass comes from the same bean.
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean order = mOrder;
        int badgeGetValue = 0;
        int endColor = 0;
        int orderType = 0;
        boolean orderTypeIsOne = false;
        int footerVisibility = 0;
        java.lang.CharSequence priceGetValue = null;
        java.lang.String titleGetValue = null;
        java.lang.CharSequence subtitleGetValue = null;
        java.lang.String detailGetValue = null;
        java.lang.CharSequence footerGetValue = null;
        java.lang.String noteGetValue = null;
        java.lang.String name = null;
        java.lang.String endText = null;
        androidx.databinding.ObservableInt badge = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> price = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> subtitle = null;
        androidx.databinding.ObservableField<java.lang.String> detail = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> footer = null;
        androidx.databinding.ObservableField<java.lang.String> note = null;

        // 0x1ff covers bits 0 to 8, which are all the bits that setOrder, invalidateAll and the
        // field handlers set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null bean the defaults stay: colour 0, type 0 and null texts, so
                    // mboundView4 is hidden and the texts are cleared.
                    if (order != null) {
                        endColor = order.getEndColor();
                        orderType = order.getBookingVisibility();
                        name = order.getAppointmentLabel();
                        endText = order.getEndText();
                    }

                    // The type comes from getBookingVisibility. For example, 1 gives VISIBLE,
                    // while 0 or 2 gives GONE.
                    orderTypeIsOne = (orderType) == (1);

                if((dirtyFlags & 0x180L) != 0) {
                    if(orderTypeIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // footer is only shown for order type 1
                    footerVisibility = ((orderTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x181 runs this block when the margin observable changed (0x1), when the bean
            // was replaced (0x80) or on a full rebind (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (order != null) {
                        badge = order.getBottomMargin();
                    }
                    // Also called when badge is null, which drops any listener still attached to
                    // the previous bean's observable for field 0.
                    updateRegistration(0, badge);

                    if (badge != null) {
                        // A null observable leaves the margin at 0.
                        badgeGetValue = badge.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (order != null) {
                        price = order.getPrice();
                    }
                    updateRegistration(1, price);

                    if (price != null) {
                        priceGetValue = price.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (order != null) {
                        title = order.getStartAddress();
                    }
                    updateRegistration(2, title);

                    if (title != null) {
                        titleGetValue = title.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (order != null) {
                        subtitle = order.getTimeText();
                    }
                    updateRegistration(3, subtitle);

                    if (subtitle != null) {
                        subtitleGetValue = subtitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (order != null) {
                        detail = order.getNickname();
                    }
                    updateRegistration(4, detail);

                    if (detail != null) {
                        detailGetValue = detail.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (order != null) {
                        footer = order.getDistanceText();
                    }
                    updateRegistration(5, footer);

                    if (footer != null) {
                        footerGetValue = footer.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (order != null) {
                        note = order.getUserName();
                    }
                    // Registration happens before the read, so a change made after this point
                    // still sets bit 0x40 for the next pass.
                    updateRegistration(6, note);

                    if (note != null) {
                        noteGetValue = note.get();
                    }
            }
        }
        // Views are written only after all values are read, and only for bits that were set. For
        // example, flags equal to 0x2 skip every branch except the price text.
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapterKt.setBottomMargin(this.mboundView0, badgeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, priceGetValue);
        }
        // These four values come straight from bean getters, not from observables, so they refresh
        // only on 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            // The visibility and the distance text go to the same view, mboundView4, under
            // different masks, so either can change without the other.
            this.mboundView4.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, endText);
            // endColor goes to setTextColorRes; a null bean passes 0.
            BindingAdapterKt.setTextColorRes(this.mboundView6, endColor);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, footerGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, detailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, subtitleGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.mboundView8.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, noteGetValue);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the bound bean at click time, so a reused item reports the order it currently
        // shows; sourceId and the view argument are not used.
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean order = mOrder;
        // order != null
        boolean orderJavaLangObjectNull = false;

        orderJavaLangObjectNull = (order) != (null);
        if (orderJavaLangObjectNull) {

            // A click that arrives while no order is bound is dropped.
            order.onClickView(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order.getBadge()
        flag 1 (0x2L): order.getPrice()
        flag 2 (0x4L): order.getTitle()
        flag 3 (0x8L): order.getSubtitle()
        flag 4 (0x10L): order.getDetail()
        flag 5 (0x20L): order.getFooter()
        flag 6 (0x40L): order.getNote()
        flag 7 (0x80L): order
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): order.getOrderType() != 1
        flag 10 (0x400L): order.getOrderType() == 1
    flag mapping end*/
}
