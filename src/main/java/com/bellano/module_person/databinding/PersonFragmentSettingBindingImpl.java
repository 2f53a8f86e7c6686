/*
 * Concrete binding for the settings layout that turns taps on nine views into numbered actions on
 * the current view model. The constructor locates the views through mapBindings, creates one
 * IndexClickListener for each index from 1 to 9 with this object as the callback, and marks
 * everything dirty with invalidateAll. executeBindings later attaches those listeners to the
 * views, and onIndexClick maps each index to an action code and forwards it. Setters and
 * executeBindings share mDirtyFlags, which is read and changed under a lock on this object.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.PersonalSettingVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentSettingBindingImpl extends PersonFragmentSettingBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; the number is their slot in the
        // bindings array, after slots 0 to 9, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_push, 10);
        sViewsWithIds.put(R.id.iv_first_class_fleet_week_of_water_switch, 11);
        sViewsWithIds.put(R.id.tv_now_versions, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public PersonFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots: 0 to 9 from the tagged views, and 10 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PersonFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // array indices fix which view lands in which field; for example, slot 3 becomes
        // textSecond and slot 1 becomes textEighth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Only the views that came from tags have their tags cleared; the three views found by id
        // keep theirs.
        this.frameFirst.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textEighth.setTag(null);
        this.frameLast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 4);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback8 = new IndexClickListener(this, 8);
        mCallback9 = new IndexClickListener(this, 9);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback6 = new IndexClickListener(this, 6);
        mCallback7 = new IndexClickListener(this, 7);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit is dropped; 0x2 alone is
                // enough because it is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because the field begins with every bit set, and stays true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.setting.PersonalSettingVModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.setting.PersonalSettingVModel ViewModel) {
        // No view reads the model during binding. onIndexClick reads this field on every tap, so a
        // new model takes effect on the next click even though executeBindings ignores the 0x1
        // bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observable local fields to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made while the views are
            // being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, clicking textThird fires
        // mCallback5, whose case 5 dispatches action 9.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameFirst.setOnClickListener(mCallback7);
            this.textFirst.setOnClickListener(mCallback8);
            this.textSecond.setOnClickListener(mCallback3);
            this.textThird.setOnClickListener(mCallback5);
            this.textFourth.setOnClickListener(mCallback4);
            this.textFifth.setOnClickListener(mCallback2);
            this.textSixth.setOnClickListener(mCallback9);
            this.textEighth.setOnClickListener(mCallback1);
            this.frameLast.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View v) {
        // each click reads the current view model and forwards its action code
        switch (sourceId) {
            case 1: {
                // With no view model set, the tap does nothing.
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(1);
                }
                break;
            }
            case 2: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(2);
                }
                break;
            }
            case 3: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(3);
                }
                break;
            }
            case 4: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(4);
                }
                break;
            }
            case 5: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    // From here on, the action code differs from the listener number: 5 sends 9, 6
                    // sends 5, 7 sends 8, 8 sends 6 and 9 sends 7.
                    viewModel.dispatchAction(9);
                }
                break;
            }
            case 6: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(5);
                }
                break;
            }
            case 7: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(8);
                }
                break;
            }
            case 8: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(6);
                }
                break;
            }
            case 9: {
                PersonalSettingVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(7);
                }
                break;
            }
            // Any other number is ignored.
            default:
                break;
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
