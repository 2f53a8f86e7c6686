/*
 * Binds a CertTrafficOperationsViewModel.TrafficBean to a four-view item row: the root row's
 * background and click, plus three texts for single flow, money and valid time. Two things set a
 * bit in mDirtyFlags and request a rebind: setting the bean, or a change in one of its four
 * observables. executeBindings takes and clears the bits, re-reads and re-registers the matching
 * observables in slots 0 to 3, and updates only the affected views. The row's click uses an
 * IndexClickListener built with this binding, and onIndexClick forwards to the bean's onClickView.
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

import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertFragmentTrafficOperationsItemTrafficBindingImpl extends CertFragmentTrafficOperationsItemTrafficBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * Created once with source id 1. It is attached to the root row only during a full bind (bit
     * 0x20).
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public CertFragmentTrafficOperationsItemTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views that mapBindings collects for the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertFragmentTrafficOperationsItemTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching registration ids 0 to 3 in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback2 = new IndexClickListener(this, 1);
        // A full-bind request ends construction, so the first pass sets the background, all three
        // texts and the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask (0x31, 0x32, 0x34 and 0x38), so a full bind refreshes
                // all four views and sets the listener.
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
        // Only itemViewModel belongs to this layout; other ids return false and change nothing.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((CertTrafficOperationsViewModel.TrafficBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CertTrafficOperationsViewModel.TrafficBean ItemViewModel) {
        // Bit 0x10 is in all four observable masks, so a new bean re-reads background, money,
        // valid time and single flow. Bit 0x20 stays clear, so the listener is not set again.
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: 0 is background (0x1), 1 money (0x2), 2 valid time (0x4) and 3 single
        // flow (0x8). Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelBackgroundRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelMoneyText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelValidTimeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelSingleFlowText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelBackgroundRes(ObservableInt ItemViewModelBackgroundRes, int fieldId) {
        // Only a whole-object change report (BR._all) marks the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelMoneyText(ObservableField<String> ItemViewModelMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelValidTimeText(ObservableField<String> ItemViewModelValidTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSingleFlowText(ObservableField<String> ItemViewModelSingleFlowText, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass set bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelMoneyTextGet = null;
        CertTrafficOperationsViewModel.TrafficBean itemViewModel = this.itemViewModel;
        // With a null bean or observable, the background resource stays 0 and the texts stay null,
        // and these defaults are still applied to the views.
        int itemViewModelBackgroundResGet = 0;
        java.lang.String itemViewModelValidTimeTextGet = null;
        java.lang.String itemViewModelSingleFlowTextGet = null;

        // Worked example: moneyText changes and slot 1 sets 0x2. Then 0x2 & 0x32 is non-zero while
        // 0x2 & 0x31, 0x34 and 0x38 are 0, so only mboundView2's text is read and updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableInt itemViewModelBackgroundRes = null;
                    if (itemViewModel != null) {
                        itemViewModelBackgroundRes = itemViewModel.getBackgroundRes();
                    }
                    // Re-points slot 0 at the current observable so its later changes reach
                    // onFieldChange case 0; it runs even when the observable is null.
                    updateRegistration(0, itemViewModelBackgroundRes);
                    if (itemViewModelBackgroundRes != null) {
                        itemViewModelBackgroundResGet = itemViewModelBackgroundRes.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> itemViewModelMoneyText = null;
                    if (itemViewModel != null) {
                        itemViewModelMoneyText = itemViewModel.getMoneyText();
                    }
                    updateRegistration(1, itemViewModelMoneyText);
                    if (itemViewModelMoneyText != null) {
                        itemViewModelMoneyTextGet = itemViewModelMoneyText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> itemViewModelValidTimeText = null;
                    if (itemViewModel != null) {
                        itemViewModelValidTimeText = itemViewModel.getValidTimeText();
                    }
                    updateRegistration(2, itemViewModelValidTimeText);
                    if (itemViewModelValidTimeText != null) {
                        itemViewModelValidTimeTextGet = itemViewModelValidTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<String> itemViewModelSingleFlowText = null;
                        if (itemViewModel != null) {
                            itemViewModelSingleFlowText = itemViewModel.getSingleFlowText();
                        }
                        updateRegistration(3, itemViewModelSingleFlowText);
                        if (itemViewModelSingleFlowText != null) {
                            itemViewModelSingleFlowTextGet = itemViewModelSingleFlowText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The resource value goes to the root row through setBackgroundRes, including 0 when
            // no bean is set.
            BindingAdapterKt.setBackgroundRes(this.mboundView0, itemViewModelBackgroundResGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // View order differs from slot order: mboundView1 shows the single-flow text, mboundView2
        // the money text and mboundView3 the valid-time text.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemViewModelSingleFlowTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemViewModelMoneyTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemViewModelValidTimeTextGet);
        }
    }

    /**
     * Reads the bean once into a local and skips the call when it is null. Otherwise it calls
     * onClickView with 1, whatever sourceId or view arrived.
     */
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
            CertTrafficOperationsViewModel.TrafficBean itemViewModel = this.itemViewModel;

            if (itemViewModel != null) {
                itemViewModel.onClickView(1);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.backgroundRes
        flag 1 (0x2L): itemViewModel.moneyText
        flag 2 (0x4L): itemViewModel.validTimeText
        flag 3 (0x8L): itemViewModel.singleFlowText
        flag 4 (0x10L): itemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
