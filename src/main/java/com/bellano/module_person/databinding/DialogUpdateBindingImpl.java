/*
 * Concrete binding for the update dialog. It watches three observable fields of
 * UpdateInfoViewModel (status, progress and title) and pushes them to the visibility of the
 * TextView at index 3, the progress bar and the message text. mDirtyFlags keeps one bit per
 * source: 0x1 status, 0x2 progress, 0x4 title, 0x8 model replaced and 0x10 full refresh.
 * setViewModel and field changes set bits and request a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-registers only the affected fields, and updates only the views
 * whose inputs changed. A click on the index-3 TextView forwards action 1 to the current model.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used, so all four views come from fixed indexes 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root at 0, progressBar at 1, tvMessage at 2 and the clickable TextView at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the updateRegistration calls: 0 status, 1 progress, 2
        // title.
        super(bindingComponent, root, 3
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Sets only 0x10, but every mask in executeBindings includes 0x10, so the first pass reads
        // all fields and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment drops other pending bits, and nothing is lost because 0x10 covers
            // every update.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is BR.updateViewModel, so callers of setVariable must use that id rather
        // than BR.viewModel.
        if (BR.updateViewModel == variableId) {
            setViewModel((com.bellano.module_person.dialog.UpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.dialog.UpdateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each field mask (0x19, 0x1a and 0x1c), so a new model causes all three
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.updateViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        // ObservableField reports a new value with BR._all. Any other field id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.dialog.UpdateInfoViewModel viewModel = mViewModel;
        int viewModelStatusViewVISIBLEViewGONE = 0;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelStatusGet = null;
        java.lang.Integer viewModelProgressValue = null;
        boolean viewModelStatusGetInt1 = false;

        // 0x1f covers bits 0 to 4, and with none of them set no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines status (0x1), a new model (0x8) and a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Also runs with null, which clears slot 0's observer, so a replaced model's old
                // status field stops triggering rebinds.
                updateRegistration(0, viewModelStatus);


                // A null model, field or value leaves viewModelStatusGet null, and safeUnbox turns
                // that into 0. Example: status 1 gives VISIBLE, while 0, 2 or null gives GONE.
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read viewModel.status.get() == 1
                viewModelStatusGetInt1 = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStatusGetInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
                viewModelStatusViewVISIBLEViewGONE = ((viewModelStatusGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines progress (0x2), a new model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(1, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressValue = viewModelProgress.get();
                }
                // A missing progress value becomes 0.
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgressValue);
            }
            // 0x1c combines title (0x4), a new model and a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);


                // A null model or field leaves viewModelTitleGet null, and that null is passed to
                // setText.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Only a full refresh attaches the listener. mCallback1 never changes, so setting it once
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a status change alone gives dirtyFlags 0x1, which matches 0x19 but neither
            // 0x1a nor 0x1c, so only this visibility update runs.
            this.mboundView3.setVisibility(viewModelStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress value is handed to a binding adapter function from another package.
            cn.seldenor.lpublic.config.BindingAdapterKt.setProgress(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bellano.module_person.dialog.UpdateInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model current at click time. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchAction(1);
        }
    }

    /*
     * dirtyFlags
     * flag mapping
     *   flag 0 (0x1L): viewModel.status
     *   flag 1 (0x2L): viewModel.progress
     *   flag 2 (0x4L): viewModel.title
     *   flag 3 (0x8L): viewModel
     *   flag 4 (0x10L): null
     *   flag 5 (0x20L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
     *   flag 6 (0x40L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
     * flag mapping end*/
}
