/*
 * Fills a bill-detail row with one PriceDetail: a relative layout holding a title text and a price
 * text. setPriceDetail stores the value and sets flag 0x1, and invalidateAll sets 0x2; both then
 * ask for a rebind. executeBindings takes and clears the flags under the lock, then writes text
 * and colour to both views. Either flag triggers the same full refresh.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;

public class SpeciallyBilldetailItemBindingImpl extends SpeciallyBilldetailItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id; all three views come from
        // the bindings array by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SpeciallyBilldetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SpeciallyBilldetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes priceText and bindings[1] becomes titleText, following the order of
        // the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no PriceDetail set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because both bits lead to
                // the same full refresh.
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
        // Only the priceDetail id is accepted. A value of another type throws ClassCastException
        // at the cast.
        if (BR.priceDetail == variableId) {
            setPriceDetail((cn.seldenor.lpublic.data.entry.data.specially.PriceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceDetail(@Nullable cn.seldenor.lpublic.data.entry.data.specially.PriceDetail PriceDetail) {
        this.mPriceDetail = PriceDetail;
        synchronized(this) {
            // OR keeps a 0x2 bit from invalidateAll that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setPriceDetail during this pass sets a
            // new bit and causes another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceDetailTextPrice = null;
        int priceDetailText2Color = 0;
        java.lang.String priceDetailTextTitle = null;
        // mPriceDetail is read once, so all four values come from one object even if it is
        // replaced during the pass.
        cn.seldenor.lpublic.data.entry.data.specially.PriceDetail priceDetail = mPriceDetail;
        int priceDetailTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null PriceDetail leaves the texts null and both colours 0, and those defaults
                // are still written to the views.
                if (priceDetail != null) {
                    // read priceDetail.textPrice
                    priceDetailTextPrice = priceDetail.getTextPrice();
                    // read priceDetail.textTitle
                    priceDetailTextTitle = priceDetail.getTextTitle();
                    // read priceDetail.text2Color
                    priceDetailText2Color = priceDetail.getText2Color();
                    // read priceDetail.textColor
                    priceDetailTextColor = priceDetail.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceDetailTextPrice);
            // The price view takes text2Color and the title takes textColor; each goes through
            // setTextColorRes.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.priceText, priceDetailText2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceDetailTextTitle);
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.titleText, priceDetailTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
