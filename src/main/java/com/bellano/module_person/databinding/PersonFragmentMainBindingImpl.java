/*
 * Binds the person main layout to a PersonalMainVModel. It feeds the view model's observable menu
 * list and grid layout manager into the recycler view and sends taps on the image view to
 * dispatchAction. A list change, a new view model or invalidateAll sets bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, then updates only what they cover.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.ui.main.PersonalMainVModel;

import cn.seldenor.lpublic.item.ListItem;
import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentMainBindingImpl extends PersonFragmentMainBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so mapBindings fills three slots: the root frame, the
        // recycler view and the image view.
        sViewsWithIds = null;
    }
    // state field: bit 0x1 is the item list, 0x2 the view model, 0x4 a full rebind
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public PersonFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the menu list.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (AutoBindingRecycleView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the full-rebind bit included in every mask in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalMainVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalMainVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the layout manager and the menu list from the
            // new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onList((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the list dirty; any other field id returns false.
     */
    private boolean onList(ObservableArrayList<ListItem> ViewModelMenuItems0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GridLayoutManager viewModelLayoutManager = null;
        PersonalMainVModel viewModel = mViewModel;
        ObservableArrayList<ListItem> viewModelMenuItems = null;

        // Worked example: a list change alone gives 0x1, so the list is re-read and reloaded while
        // viewModelLayoutManager stays null; the 0x6 check below then skips setLayoutManager and
        // the current manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {
                    // the layout manager is only read when the view model changed or on a full rebind
                    viewModelLayoutManager = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.getLayoutManager() : null;
                    // read viewModel.menuItems
                    viewModelMenuItems = (viewModel != null) ? viewModel.getMenuItems() : null;
            // Moves the list listener to the current list, or removes it when the view model or
            // list is null.
            updateRegistration(0, viewModelMenuItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit, so a new view model, a full rebind or a list change each
            // reload the recycler data.
            BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelMenuItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // Only one listener exists, so sourceId is not checked; any tap on imageView sends 10 when
        // a view model is set.
        PersonalMainVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(10);
        }
    }

}
