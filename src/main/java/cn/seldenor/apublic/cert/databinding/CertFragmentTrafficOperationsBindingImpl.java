/*
 * Binds a CertTrafficOperationsViewModel to a five-view layout: a location text, a recycler list
 * of traffic items, a clickable view and a selected-traffic text. Two things set a bit in
 * mDirtyFlags and request a rebind: setting the view model, or a change in one of its three
 * observables. executeBindings then takes and clears those bits and refreshes only the views whose
 * mask matches. The observables are re-read and registered in slots 0 to 2, and onFieldChange maps
 * those slots back to bits. The click on mboundView3 uses an IndexClickListener built with this
 * binding as its callback.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.BindingRecycleView;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.lpublic.item.ListItem;

public class CertFragmentTrafficOperationsBindingImpl extends CertFragmentTrafficOperationsBinding implements IndexClickListener.ClickCallback {

    /**
     * No included layouts and no id-only views are mapped, so both tables are null.
     */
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
    public final BindingRecycleView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Created once with source id 1. It is attached to mboundView3 only during a full bind (bit
     * 0x10).
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public CertFragmentTrafficOperationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views that mapBindings collects into the array the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertFragmentTrafficOperationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BindingRecycleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        // A full-bind request ends construction, so the first executeBindings fills every view and
        // sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but each mask in executeBindings includes it: 0x10 & 0x19,
                // 0x1a and 0x1c are all non-zero, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves state untouched
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CertTrafficOperationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertTrafficOperationsViewModel ViewModel) {
        // Bit 0x8 is in each of the masks 0x19, 0x1a and 0x1c, so a new view model makes
        // executeBindings re-read and re-register all three observables. The click listener
        // depends on 0x10 alone and is not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the selected-traffic text, 1
        // the location text and 2 the traffic list. Returning true lets the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTrafficText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationText((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelTrafficList((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTrafficText(ObservableField<String> ViewModelSelectedTrafficText, int fieldId) {
        // Only a whole-object change report (BR._all) marks bit 0x1; any other field id is ignored
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationText(ObservableField<CharSequence> ViewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrafficList(ObservableArrayList<ListItem> ViewModelTrafficList, int fieldId) {
        // The list follows the same rule and sets bit 0x4, which in turn refreshes only the
        // recycler data.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when the view model or an observable is null. In that case the
        // text views are cleared and the recycler receives a null list.
        java.lang.String viewModelSelectedTrafficTextGet = null;
        java.lang.CharSequence viewModelLocationTextGet = null;
        CertTrafficOperationsViewModel viewModel = this.mViewModel;
        ObservableArrayList<ListItem> viewModelTrafficList = null;

        // 0x1f covers all five bits. Each inner mask combines one observable bit with the
        // view-model bit 0x8 and the full-bind bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelSelectedTrafficText = null;
                    if (viewModel != null) {
                        viewModelSelectedTrafficText = viewModel.getSelectedTrafficText();
                    }
                    // Re-points slot 0 at the current observable so its later changes reach
                    // onFieldChange case 0; it runs even when that observable is null.
                    updateRegistration(0, viewModelSelectedTrafficText);
                    if (viewModelSelectedTrafficText != null) {
                        viewModelSelectedTrafficTextGet = viewModelSelectedTrafficText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<CharSequence> viewModelLocationText = null;
                    if (viewModel != null) {
                        viewModelLocationText = viewModel.getLocationText();
                    }
                    updateRegistration(1, viewModelLocationText);
                    if (viewModelLocationText != null) {
                        viewModelLocationTextGet = viewModelLocationText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelTrafficList = viewModel.getTrafficList();
                        }
                        // The list is registered here but not read; the whole list is handed to
                        // loadRecyclerData below.
                        updateRegistration(2, viewModelTrafficList);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocationTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapterKt.loadRecyclerData(this.mboundView2, viewModelTrafficList);
        }
        // Only a full bind sets the listener. For example, after setViewModel dirtyFlags is 0x8,
        // and 0x8 & 0x10 is 0, so this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedTrafficTextGet);
        }
    }

    /**
     * Reads mViewModel once into a local and does nothing when it is null. Otherwise it calls
     * isFastClick with 1, whatever sourceId or view arrived.
     */
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
            CertTrafficOperationsViewModel viewModel = this.mViewModel;

            if (viewModel != null) {
                viewModel.isFastClick(1);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTrafficText
        flag 1 (0x2L): viewModel.locationText
        flag 2 (0x4L): viewModel.trafficList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
