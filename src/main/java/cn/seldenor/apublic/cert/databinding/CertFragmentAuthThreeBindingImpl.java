/*
 * Applies a CertAuthThreeViewModel to the cert_fragment_auth_three layout. Three ObservableInt
 * values set the backgrounds of the first three text views, and taps on all four text views reach
 * onIndexClick, which calls isFastClick with the tapped view's number. Changes arrive through
 * setViewModel, invalidateAll and onFieldChange; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the mask, rereads only the options whose bits match and
 * passes their values to BindingAdapterKt.setBackgroundRes. mDirtyFlags is guarded by the
 * binding's own lock.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertFragmentAuthThreeBindingImpl extends CertFragmentAuthThreeBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 option2Bg, 0x2 option1Bg, 0x4 option3Bg (local fields 0 to 2), 0x8 a new view
     * model and 0x10 a full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll sets exactly 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Built once in the constructor with the index onIndexClick switches on; mCallback41 to
     * mCallback44 carry indexes 1 to 4.
     */
    @Nullable
    public final View.OnClickListener mCallback43;
    @Nullable
    public final View.OnClickListener mCallback44;
    @Nullable
    public final View.OnClickListener mCallback41;
    @Nullable
    public final View.OnClickListener mCallback42;

    public CertFragmentAuthThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views: slot 0 is the root and slots 1 to 4 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves registration slots 0 to 2 for the three ObservableInt values.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new IndexClickListener(this, 3);
        mCallback44 = new IndexClickListener(this, 4);
        mCallback41 = new IndexClickListener(this, 1);
        mCallback42 = new IndexClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and applies all three
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, because 0x10 is part of every mask in executeBindings and
                // alone redoes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.authThreeViewModel applies here; any other id returns false.
        if (BR.authThreeViewModel == variableId) {
            setViewModel((CertAuthThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertAuthThreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 rereads the three options from the new model and moves the registrations onto
            // them, but leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authThreeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 is option2Bg, 1 is option1Bg and 2
        // is option3Bg, so the slot order differs from the option numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption2Bg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOption1Bg((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOption3Bg((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption2Bg(ObservableInt ViewModelOption2Bg, int fieldId) {
        // ObservableInt.set reports its change with BR._all; other ids leave the mask alone and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption1Bg(ObservableInt ViewModelOption1Bg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption3Bg(ObservableInt ViewModelOption3Bg, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the mask under the lock, so bits set during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        ObservableInt viewModelOption2Bg = null;
        int viewModelOption2BgInt = 0;
        ObservableInt viewModelOption1Bg = null;
        int viewModelOption1BgInt = 0;
        ObservableInt viewModelOption3Bg = null;
        int viewModelOption3BgInt = 0;
        CertAuthThreeViewModel viewModel = mViewModel;


        // 0x19 is 0x10 | 0x8 | 0x1. For example, if option1Bg alone changes the mask is 0x2, which
        // matches only 0x1a, so only mboundView1's background is set again.
        if ((dirtyFlags & 0x19l) != 0) {

                if (viewModel != null) {
                    // read viewModel.option2Bg
                    viewModelOption2Bg = viewModel.getOption2Bg();
                }
                // Rewires slot 0 onto the current option2Bg, or releases it when null, so an old
                // model's value stops triggering rebinds.
                updateRegistration(0, viewModelOption2Bg);


                // With no model or no field the int stays 0, and that 0 is what setBackgroundRes
                // receives.
                if (viewModelOption2Bg != null) {
                    // read viewModel.option2Bg.get()
                    viewModelOption2BgInt = viewModelOption2Bg.get();
                }
        }
        if ((dirtyFlags & 0x1al) != 0) {

                if (viewModel != null) {
                    // read viewModel.option1Bg
                    viewModelOption1Bg = viewModel.getOption1Bg();
                }
                updateRegistration(1, viewModelOption1Bg);


                if (viewModelOption1Bg != null) {
                    // read viewModel.option1Bg.get()
                    viewModelOption1BgInt = viewModelOption1Bg.get();
                }
        }
        if ((dirtyFlags & 0x1cl) != 0) {

                if (viewModel != null) {
                    // read viewModel.option3Bg
                    viewModelOption3Bg = viewModel.getOption3Bg();
                }
                updateRegistration(2, viewModelOption3Bg);


                if (viewModelOption3Bg != null) {
                    // read viewModel.option3Bg.get()
                    viewModelOption3BgInt = viewModelOption3Bg.get();
                }
        }
        // mboundView1 takes option1Bg, mboundView2 option2Bg and mboundView3 option3Bg;
        // mboundView4 has no background binding.
        if ((dirtyFlags & 0x1al) != 0) {
            BindingAdapterKt.setBackgroundRes(this.mboundView1, viewModelOption1BgInt);
        }
        // Only a full rebind attaches the listeners: mboundView1 to mboundView4 get indexes 1 to 4
        // in order.
        if ((dirtyFlags & 0x10l) != 0) {
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19l) != 0) {
            BindingAdapterKt.setBackgroundRes(this.mboundView2, viewModelOption2BgInt);
        }
        if ((dirtyFlags & 0x1cl) != 0) {
            BindingAdapterKt.setBackgroundRes(this.mboundView3, viewModelOption3BgInt);
        }
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // Indexes 1 to 4 pass the same number to isFastClick when a model is set; before
        // setViewModel, or for any other index, a tap does nothing.
        switch (index) {
            case 1: {
                CertAuthThreeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {
                CertAuthThreeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(2);
                }
                break;
            }
            case 3: {
                CertAuthThreeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 4: {
                CertAuthThreeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(4);
                }
                break;
            }
            default: {
            }
        }
    }
}
