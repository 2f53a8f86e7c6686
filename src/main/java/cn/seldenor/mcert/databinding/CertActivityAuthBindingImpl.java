/*
 * Connects the cert_activity_auth views to a CertAuthViewModel. Twelve ObservableInt values from
 * the model set the background or text color of eight TextViews, and the model is also passed to
 * the included top-bar binding. Each observable is registered under a local field id from 1 to 12,
 * with id 0 reserved for the include. A change reported through onFieldChange sets dirty bit 1 <<
 * id, while setViewModel sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes and
 * clears the flags under the lock, then re-reads and applies only the values whose bits, or the
 * model or full-invalidate bits, are set.
 */
package cn.seldenor.mcert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.databinding.CertLayoutTopBinding;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.mcert.viewmodel.CertAuthViewModel;

import app.codes.first.FirstCodes;

public class CertActivityAuthBindingImpl extends CertActivityAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: indices 0 to 8 hold the root layout and the eight text views, and
        // index 9 holds the included top bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, contains cert_layout_top, whose binding lands at index 9 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top"},
            new int[] {9},
            new int[] {R.layout.cert_layout_top});
        // A null table means no additional views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * valueText1 to valueText4 get both a background resource and a text color. valueText5 to
     * valueText8 get only a text color.
     */
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    @NonNull
    public final TextView valueText6;
    @NonNull
    public final TextView valueText7;
    @NonNull
    public final TextView valueText8;
    // dirty flags
    public long dirtyFlags = -1;
    /**
     * Maps the root into 10 slots using the include table, then hands the array to the main
     * constructor.
     */
    public CertActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CertActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable fields: id 0 for the included binding and ids 1 to
        // 12 for the model's ObservableInt values, matching the cases in onFieldChange.
        super(bindingComponent, root, 13
            , (cn.seldenor.apublic.cert.databinding.CertLayoutTopBinding) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag was only needed to place the view in its slot, so it is cleared once the
        // reference is stored.
        this.rootLayout.setTag(null);
        this.valueText1 = (TextView) bindings[1];
        this.valueText1.setTag(null);
        this.valueText2 = (TextView) bindings[2];
        this.valueText2.setTag(null);
        this.valueText3 = (TextView) bindings[3];
        this.valueText3.setTag(null);
        this.valueText4 = (TextView) bindings[4];
        this.valueText4.setTag(null);
        this.valueText5 = (TextView) bindings[5];
        this.valueText5.setTag(null);
        this.valueText6 = (TextView) bindings[6];
        this.valueText6.setTag(null);
        this.valueText7 = (TextView) bindings[7];
        this.valueText7.setTag(null);
        this.valueText8 = (TextView) bindings[8];
        this.valueText8.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the field's initial -1 with 0x4000 and schedules a first executeBindings. All
        // views therefore get a value, 0 when no model is set, before any model arrives.
        invalidateAll();
    }

    /**
     * Setting only 0x4000 is enough, because every mask in executeBindings includes it. The
     * included binding is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4000L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding has pending work.
     * The flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is handled. Any other id leaves the state unchanged and returns false,
     * telling the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (FirstCodes.viewModel == variableId) {
            setViewModel((CertAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not registered as an observable. Bit 0x2000 alone makes the next
     * executeBindings re-read all twelve observables and pass the model to layoutTop, since every
     * read mask contains 0x2000.
     */
    @Override
    public void setViewModel(@Nullable CertAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(FirstCodes.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration and selects the bit to set. Returning
     * true asks for a rebind, and ids outside 0 to 12 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTopChanged((cn.seldenor.apublic.cert.databinding.CertLayoutTopBinding) object, fieldId);
            case 1 :
                return onDetailShow1Changed((ObservableInt) object, fieldId);
            case 2 :
                return onDetailColorTvChanged((ObservableInt) object, fieldId);
            case 3 :
                return onDetailShow2Changed((ObservableInt) object, fieldId);
            case 4 :
                return onDetailShow3Changed((ObservableInt) object, fieldId);
            case 5 :
                return onAuthenticationReasonTvChanged((ObservableInt) object, fieldId);
            case 6 :
                return onDetailShow4Changed((ObservableInt) object, fieldId);
            case 7 :
                return onDetailShow5Changed((ObservableInt) object, fieldId);
            case 8 :
                return onDetailShow6Changed((ObservableInt) object, fieldId);
            case 9 :
                return onDetailErrorShowChanged((ObservableInt) object, fieldId);
            case 10 :
                return onDetailShow7Changed((ObservableInt) object, fieldId);
            case 11 :
                return onDetailShow8Changed((ObservableInt) object, fieldId);
            case 12 :
                return onAuthenticationResultTvChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is _all and sets the single bit for its local id: id n
     * sets 1 << n, so id 5 sets 0x20. Bit 0x1 belongs to no mask in executeBindings, because the
     * include runs its own bindings through executeBindingsOn.
     */
    private boolean onLayoutTopChanged(cn.seldenor.apublic.cert.databinding.CertLayoutTopBinding LayoutTop, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow1Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailColorTvChanged(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow2Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow3Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthenticationReasonTvChanged(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow4Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow5Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow6Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailErrorShowChanged(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow7Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailShow8Changed(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 maps to 0x1000, the highest observable bit. The two bits above it, 0x2000 and 0x4000,
     * stand for the model and full invalidation.
     */
    private boolean onAuthenticationResultTvChanged(ObservableInt observable, int fieldId) {
        if (fieldId == FirstCodes._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock and the copy is used afterwards. A
        // change arriving during the pass sets fresh bits and requests another rebind instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of 0 are what the views receive when the model or one of its observables
        // is null.
        int viewModelCertReauthDetailColorTv = 0;
        int viewModelCertReauthAuthenticationResultTv = 0;
        int viewModelCertReauthDetailShow2 = 0;
        int viewModelCertReauthDetailShow5 = 0;
        int viewModelCertReauthDetailErrorShow = 0;
        int viewModelCertReauthDetailShow4 = 0;
        int viewModelCertReauthDetailShow3 = 0;
        int viewModelCertReauthAuthenticationReasonTv = 0;
        int viewModelCertReauthDetailShow6 = 0;
        int viewModelCertReauthDetailShow7 = 0;
        int viewModelCertReauthDetailShow1 = 0;
        int viewModelCertReauthDetailShow8 = 0;
        cn.seldenor.mcert.viewmodel.CertAuthViewModel viewModel = this.viewModel;
        // 0x7ffe covers bits 1 to 14, so a change in the included binding alone, bit 0x1, skips
        // every read of the model.
        if ((dirtyFlags & 0x7ffeL) != 0) {


            // Each mask is 0x6000 plus one observable bit. Example: if only getStepOneIcon
            // changes, the flags are 0x1000, only the 0x7000 block re-reads, and only valueText1's
            // background is set. After setViewModel (0x2000), every block matches.
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepThreeIcon();
                    }
                    // This runs even with a null observable, which drops the listener of a
                    // previously set model. The id must equal the onFieldChange case that sets
                    // this block's bit, here 1 for 0x2.
                    updateRegistration(1, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow1 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getInactiveColor();
                    }
                    updateRegistration(2, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailColorTv = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepThreeTextColor();
                    }
                    updateRegistration(3, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow2 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepThreeLabelColor();
                    }
                    updateRegistration(4, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow3 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getActiveColor();
                    }
                    updateRegistration(5, observable);
                    if (observable != null) {
                        viewModelCertReauthAuthenticationReasonTv = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepOneTextColor();
                    }
                    updateRegistration(6, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow4 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepTwoLabelColor();
                    }
                    updateRegistration(7, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow5 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepOneLabelColor();
                    }
                    updateRegistration(8, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow6 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepFourIcon();
                    }
                    updateRegistration(9, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailErrorShow = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepTwoIcon();
                    }
                    updateRegistration(10, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow7 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepTwoTextColor();
                    }
                    updateRegistration(11, observable);
                    if (observable != null) {
                        viewModelCertReauthDetailShow8 = observable.get();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableInt observable = null;
                    if (viewModel != null) {
                        observable = viewModel.getStepOneIcon();
                    }
                    updateRegistration(12, observable);
                    if (observable != null) {
                        viewModelCertReauthAuthenticationResultTv = observable.get();
                    }
            }
        }
        // The included top bar gets the model only when it was replaced or everything was
        // invalidated, not on observable changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.layoutTop.setViewModel(viewModel);
        }
        // Views are updated with the same masks as the reads, so a view is touched only when the
        // value it depends on was just re-read.
        if ((dirtyFlags & 0x7000L) != 0) {
            // valueText1 takes its background from getStepOneIcon and, in the next step, its text
            // color from getStepOneTextColor, both passed as ints to BindingAdapterKt.
            BindingAdapterKt.setBackgroundRes((View) this.valueText1, viewModelCertReauthAuthenticationResultTv);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText1, viewModelCertReauthDetailShow4);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingAdapterKt.setBackgroundRes((View) this.valueText2, viewModelCertReauthDetailShow7);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText2, viewModelCertReauthDetailShow8);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BindingAdapterKt.setBackgroundRes((View) this.valueText3, viewModelCertReauthDetailShow1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText3, viewModelCertReauthDetailShow2);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            BindingAdapterKt.setBackgroundRes((View) this.valueText4, viewModelCertReauthDetailErrorShow);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText4, viewModelCertReauthAuthenticationReasonTv);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText5, viewModelCertReauthDetailShow6);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText6, viewModelCertReauthDetailShow5);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText7, viewModelCertReauthDetailShow3);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapterKt.setTextColorRes(this.valueText8, viewModelCertReauthDetailColorTv);
        }
        // Runs the included binding's pending work after this binding's views, so the model handed
        // to layoutTop above is applied in the same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): viewModel.cert_reauth_detail_show_1
        flag 2 (0x4L): viewModel.cert_reauth_detail_color_tv
        flag 3 (0x8L): viewModel.cert_reauth_detail_show_2
        flag 4 (0x10L): viewModel.cert_reauth_detail_show_3
        flag 5 (0x20L): viewModel.cert_reauth_authentication_reason_tv
        flag 6 (0x40L): viewModel.cert_reauth_detail_show_4
        flag 7 (0x80L): viewModel.cert_reauth_detail_show_5
        flag 8 (0x100L): viewModel.cert_reauth_detail_show_6
        flag 9 (0x200L): viewModel.cert_reauth_detail_error_show
        flag 10 (0x400L): viewModel.cert_reauth_detail_show_7
        flag 11 (0x800L): viewModel.cert_reauth_detail_show_8
        flag 12 (0x1000L): viewModel.cert_reauth_authentication_result_tv
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
