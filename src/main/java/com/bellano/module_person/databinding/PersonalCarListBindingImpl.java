/*
 * Feeds a CarListVModel's observable car list into the recycler view and routes clicks on tvAddCar
 * to dispatchAction(1) on the current model. The list is registered as observable slot 0. A change
 * it reports, a new model or a full refresh each sets a dirty bit, and executeBindings then
 * rereads the list and hands it to the loadRecyclerData adapter. The add-car listener is attached
 * only on a full refresh, since it looks up the model at click time.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalCarListBindingImpl extends PersonalCarListBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and no includes, all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonalCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 rootScrollView, 1 recyclerView and 2 tvAddCar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the car list.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask too, so it both
                // reloads the list and attaches the click listener.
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
        // Accepts only the viewModel variable id; any other id returns false.
        if (com.bellano.module_person.BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.car.CarListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.car.CarListVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask, so a new model, or null, makes the next pass reread
            // and re-register the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bellano.module_person.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the car list; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> ViewModelList, int fieldId) {
        // Only notifications carrying the whole-object id BR._all mark bit 0x1, and returning true
        // asks for a rebind.
        if (fieldId == com.bellano.module_person.BR._all) {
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
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> viewModelList = null;
        // The model is read once, so the pass uses one model even if setViewModel runs meanwhile.
        com.bellano.module_person.ui.car.CarListVModel viewModel = mViewModel;

        // Copying and zeroing under the lock the setters share keeps a change made during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getCarList();
                }
                // Registering null drops the watch on the previous model's list. With no model,
                // the adapter below receives null.
                updateRegistration(0, viewModelList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All three bits lead here, so a list change, a new model and a full refresh each
            // reload the recycler data.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener forwards to onIndexClick with source id 1.
            this.tvAddCar.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bellano.module_person.ui.car.CarListVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no model is set is dropped; the local copy keeps the check and the call on
        // one object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchAction(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
