/*
 * Binds a HotListItem to a root LinearLayout and a BindingRecycleView that shows the item's hot
 * list. setHotCity and an _all change on the observed list each set a bit in mDirtyFlags.
 * executeBindings takes and clears the flags under the lock. It then re-registers the current hot
 * list as local field 0 and hands it to loadRecyclerData. With no item set, null is registered and
 * loaded.
 */
package cn.seldenor.mcert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.first.FirstCodes;

public class CertActivityCityItemHotBindingImpl extends CertActivityCityItemHotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings fills the array only with the two bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // pending rebinds: 0x1 hot list changed, 0x2 hot city set, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView1;

    public CertActivityCityItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, matching indices 0 and 1 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityCityItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the hot list registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass loads whatever hot list is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; the 0x7 mask in executeBindings includes 0x4, so
                // this covers the list work too.
                mDirtyFlags = 0x4L;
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
        // Only FirstCodes.hotCity is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (FirstCodes.hotCity == variableId) {
            setHotCity((cn.seldenor.mcert.viewmodel.CertCityViewModel.HotListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotCity(@Nullable cn.seldenor.mcert.viewmodel.CertCityViewModel.HotListItem HotCity) {
        this.mHotCity = HotCity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that hotCity changed, and then a rebind is scheduled.
        notifyPropertyChanged(FirstCodes.hotCity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the hot list, is observed; any other id reports no change.
                return onChangeList((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<ListItem> List, int fieldId) {
        // Only an _all change sets bit 0x1; returning true lets ViewDataBinding schedule the
        // rebind, and other ids are ignored.
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set during the pass stays for the
            // next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mcert.viewmodel.CertCityViewModel.HotListItem hotCityItem = mHotCity;
        androidx.databinding.ObservableArrayList<ListItem> hotCityHotList = null;

        // For example, an _all change on the list alone gives 0x1, and 0x1 & 0x7 = 1, so the list
        // is read again from the current item.
        if ((dirtyFlags & 0x7L) != 0) {

                if (hotCityItem != null) {
                    hotCityHotList = hotCityItem.getHotList();
                }
                // Moves the field-0 listener to the new list; null drops the old list's listener.
                updateRegistration(0, hotCityHotList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the registration, so the recycler always gets the list that is
            // now being observed.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.mboundView1, hotCityHotList);
        }
    }
}
