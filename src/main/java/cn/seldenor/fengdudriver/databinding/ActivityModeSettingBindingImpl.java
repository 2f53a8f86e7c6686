/*
 * Binds the mode-setting screen to a ModelSettingViewModel: an included top bar, a list of
 * locations, several text views driven by observable fields, a section shown for only one order
 * mode, and eleven clickable views. Field changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, re-reads and re-registers only
 * the selected observables, then writes texts, visibility and the list. Each click goes through an
 * IndexClickListener built with an index to onIndexClick, which calls the view model's isFastClick
 * with a code for that view.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.first.ui.listeners.IndexClickListener;

public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots, and the top-bar include placed in the root (index 0) takes slot
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"order_layout_top"},
            new int[] {15},
            new int[] {R.layout.order_layout_top});
        // These views have ids but no bound expressions; mapBindings places them in slots 16 to 23
        // so the superclass fields can hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_push, 20);
        sViewsWithIds.put(R.id.tv_push_title, 16);
        sViewsWithIds.put(R.id.tv_push_xian, 17);
        sViewsWithIds.put(R.id.ll_grab, 21);
        sViewsWithIds.put(R.id.tv_grab_title, 18);
        sViewsWithIds.put(R.id.tv_grab_xian, 19);
        sViewsWithIds.put(R.id.ll_current_time, 22);
        sViewsWithIds.put(R.id.ll_subscribe, 23);
    }

    @Nullable
    public final cn.seldenor.order.databinding.OrderLayoutTopBinding mboundView1;
    // views
    @NonNull
    public final android.widget.LinearLayout mboldView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * The bits are 0x1 description, 0x2 locations, 0x4 status text, 0x8 hint text, 0x10 address
     * input, 0x20 new view model and 0x40 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityModeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityModeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, ids 0 to 4 as handled in onFieldChange;
        // the slot casts pass views to the superclass fields in their declared order.
        super(bindingComponent, root, 5
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        this.recyclerView.setTag(null);
        // Slot 15 holds the included top-bar binding, not a view.
        this.mboundView1 = (cn.seldenor.order.databinding.OrderLayoutTopBinding) bindings[15];
        setContainedBinding(this.mboundView1);
        this.mboldView0 = (android.widget.LinearLayout) bindings[0];
        this.mboldView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the tag that mapBindings used to locate each of these bound views.
        this.layoutMode6.setTag(null);
        this.tvInputLimit.setTag(null);
        this.addressInputView.setTag(null);
        this.tvModeAll.setTag(null);
        this.tvModeReserve.setTag(null);
        this.tvModeNow.setTag(null);
        this.layoutMode5.setTag(null);
        this.statusTextView.setTag(null);
        this.hintTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new IndexClickListener(this, 10);
        mCallback8 = new IndexClickListener(this, 8);
        mCallback6 = new IndexClickListener(this, 6);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback11 = new IndexClickListener(this, 11);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback9 = new IndexClickListener(this, 9);
        mCallback7 = new IndexClickListener(this, 7);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback4 = new IndexClickListener(this, 4);
        // Leaves only 0x40 pending, and that bit lies in every mask executeBindings tests, so the
        // first bind fills everything, click listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any other pending bits are covered because 0x40 selects
                // every block.
                mDirtyFlags = 0x40L;
        }
        // The included top bar has its own flags, so it is invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id is ignored and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every data mask but not in 0x40 alone. A new view model therefore
            // refreshes all data and leaves the listeners, which read this.viewModel only when a
            // click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls: 0 description, 1 locations, 2 status
        // text, 3 hint text and 4 address input.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelLocations((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        // Only field id 0, the whole-value notification, sets a bit and reports that a rebind is
        // needed; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocations(androidx.databinding.ObservableArrayList<ListItem> ViewModelLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInput(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set while binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
        androidx.databinding.ObservableArrayList<ListItem> viewModelLocations = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        int viewModelOrderMode2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressInput = null;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelAddressInputGet = null;
        java.lang.String viewModelHintTextGet = null;
        boolean viewModelOrderMode2Boolean = false;
        java.lang.CharSequence viewModelDescriptionGet = null;
        int viewModelOrderMode2Integer_2 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines description 0x1, view model 0x20 and invalidation 0x40; only those
            // bits cause the description to be re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read ViewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.locations
                        viewModelLocations = viewModel.getLocations();
                    }
                    // Re-registers observer id 1 on the current list, so later changes to it set
                    // 0x2; with a null view model the observer is dropped.
                    updateRegistration(1, viewModelLocations);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // The value read here goes to statusTextView; its observer uses id 2 and bit
                    // 0x4.
                    if (viewModel != null) {
                        // read ViewModel.statusText
                        viewModelStatusText = viewModel.getTextEndTime();
                    }
                    updateRegistration(2, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read ViewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            // orderMode2 is read without any observer, so this block runs only when 0x20 or 0x40
            // is set.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.orderMode2
                            viewModelOrderMode2 = viewModel.getOrderMode2();
                        }


                        // read (ViewModel.orderMode2) == (2)
                        viewModelOrderMode2Boolean = (viewModelOrderMode2) == (2);
                // Records the branch in the local copy of the flags: 0x100 for mode 2, 0x80
                // otherwise.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelOrderMode2Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (ViewModel.orderMode2) == (2) ? View.VISIBLE : View.GONE
                viewModelOrderMode2Integer_2 = ((viewModelOrderMode2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a hint-text change sets only 0x8. 0x8 & 0x68 is nonzero, so this block
            // re-reads the hint, while 0x8 masked with 0x61, 0x62, 0x64, 0x60 or 0x70 gives 0, so
            // only hintTextView is rewritten below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hintText
                        viewModelHintText = viewModel.getTextStartTime();
                    }
                    // The value read here goes to hintTextView; its observer uses id 3 and bit
                    // 0x8.
                    updateRegistration(3, viewModelHintText);


                if (viewModelHintText != null) {
                    // read ViewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addressInput
                        viewModelAddressInput = viewModel.getAddressInput();
                    }
                    // Observer id 4 and bit 0x10 track the address input, which is shown in
                    // addressInputView.
                    updateRegistration(4, viewModelAddressInput);


                if (viewModelAddressInput != null) {
                    // read ViewModel.addressInput.get()
                    viewModelAddressInputGet = viewModelAddressInput.get();
                }
            }
        }
        // With a null view model, viewModelLocations stays null and loadRecyclerData receives
        // null.
        if ((dirtyFlags & 0x62L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelLocations);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setViewModel(viewModel);
            // An orderMode2 of 2 gives View.VISIBLE; any other value, including the 0 kept when
            // viewModel is null, gives View.GONE.
            this.mboundView7.setVisibility(viewModelOrderMode2Integer_2);
        }
        // The listeners are final and set only on full invalidation, so one pass after
        // construction wires them all.
        if ((dirtyFlags & 0x40L) != 0) {

            // Views are paired with indices as follows: mboundView2 1, mboundView3 2, layoutMode5
            // 3, tvModeNow 4, tvModeReserve 5, tvModeAll 6, addressInputView 7, tvInputLimit 8,
            // hintTextView 9, statusTextView 10, layoutMode6 11.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.layoutMode6.setOnClickListener(mCallback11);
            this.tvInputLimit.setOnClickListener(mCallback8);
            this.addressInputView.setOnClickListener(mCallback7);
            this.tvModeAll.setOnClickListener(mCallback6);
            this.tvModeReserve.setOnClickListener(mCallback5);
            this.tvModeNow.setOnClickListener(mCallback4);
            this.layoutMode5.setOnClickListener(mCallback3);
            this.statusTextView.setOnClickListener(mCallback10);
            this.hintTextView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInputView, viewModelAddressInputGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelHintTextGet);
        }
        // Runs the included binding's pending work inside this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void onIndexClick(int position, View v) {
        // The view model is read once per click; when it is null, every case does nothing.
        cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps the listener index to the isFastClick argument. Indices 1 to 6 pass through
        // unchanged, while 7 becomes 11, 8 becomes 7, 9 becomes 8, 10 becomes 9 and 11 becomes 10;
        // an index outside 1 to 11 matches no case.
        switch(position) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Example: a tap on statusTextView (index 10) sends code 9.
                    viewModel.isFastClick(9);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(7);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(6);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(3);
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A tap on layoutMode6 (index 11) sends code 10.
                    viewModel.isFastClick(10);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(8);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A tap on addressInputView (index 7) sends code 11.
                    viewModel.isFastClick(11);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(5);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A tap on tvModeNow (index 4) sends its index unchanged.
                    viewModel.isFastClick(4);
                }
                break;
            }
        }
    }
}
