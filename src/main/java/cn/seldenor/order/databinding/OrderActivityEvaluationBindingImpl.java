/*
 * Binds an order evaluation screen to OrderEvaluationViewModel. Nine observables on the model
 * (driver name and phone, tip, two hints, typed evaluation, comment labels, star text and star
 * level) feed text views, five star icons and a recycler view, and an included top layout receives
 * the same model. Each observable change or model swap sets a bit in mDirtyFlags. executeBindings
 * takes and clears those bits, then re-reads and re-registers only the matching observables before
 * writing to the views. Edits in ket_evaluationInfo flow back into the model, and eight click
 * listeners route through onIndexClick to viewModel.isFastClick with a per-view number.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.order.R;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Acts as the ClickCallback for every IndexClickListener it creates, so all click handling
 * converges on onIndexClick, keyed by the id each listener was built with.
 */
public class OrderActivityEvaluationBindingImpl extends OrderActivityEvaluationBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover bindings indices 0 to 17; slot 1, the LinearLayout, hosts the
        // included order_layout_top, whose binding lands at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"order_layout_top"},
            new int[] {17},
            new int[] {R.layout.order_layout_top});
        // No view is looked up by id; every view comes from its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Star icons, in the order the level comparisons use them: star2 lights at level 1, star5 at
     * 2, issStar at 3, issStar3 at 4 and issStar5 at 5.
     */
    @NonNull
    public final IconFontView issStar;
    @NonNull
    public final IconFontView issStar3;
    @NonNull
    public final IconFontView issStar5;
    /**
     * Binding of the included top layout; it is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    public final cn.seldenor.order.databinding.OrderLayoutTopBinding mboundView17;
    @NonNull
    public final TextView tv_comment_star;
    /**
     * Two-way text field: the model's evaluationInfo is written into it, and user edits are
     * written back through ket_evaluationInfoandroidTextAttrChanged.
     */
    @NonNull
    public final EditText ket_evaluationInfo;
    @NonNull
    public final TextView tvsubmit;
    @NonNull
    public final TextView tvtitle;
    /**
     * Declared as an ImageView; it only receives a click listener and no bound value.
     */
    @NonNull
    public final ImageView txttitle;
    @NonNull
    public final TextView txttitle1;
    @NonNull
    public final TextView txttitle2;
    @NonNull
    public final TextView txttitle3;
    @NonNull
    public final TextView txttitle4;
    @NonNull
    public final IconFontView star2;
    @NonNull
    public final IconFontView star5;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries an id from 1 to 8 that onIndexClick turns into an isFastClick
     * argument; for example mCallback3 sits on star2 and sends 1, and mCallback8 sits on tvsubmit
     * and sends 7.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public InverseBindingListener ket_evaluationInfoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in ket_evaluationInfo changes: it reads the current text and stores
        // it in the model's evaluationInfo field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEvaluationInfo().get()
            //         is viewModel.getEvaluationInfo().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ket_evaluationInfo);
            // localize variables for thread safety
            // viewModel.getEvaluationInfo() != null
            boolean viewModelEvaluationInfoJavaLangObjectNull = false;
            // viewModel.getEvaluationInfo()
            androidx.databinding.ObservableField<java.lang.String> viewModelEvaluationInfo = null;
            // viewModel
            cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelEvaluationInfo = viewModel.getEvaluationInfo();

                // If either the model or its evaluationInfo field is null, the edit is dropped and
                // nothing in the model changes.
                viewModelEvaluationInfoJavaLangObjectNull = (viewModelEvaluationInfo) != (null);
                if (viewModelEvaluationInfoJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x4 and
                    // schedules a rebind that writes this same text back into ket_evaluationInfo.
                    viewModelEvaluationInfo.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Resolves the 18 view slots from root, including the top layout's binding at index 17, and
     * passes them to the array constructor.
     */
    public OrderActivityEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public OrderActivityEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields are tracked, one per model observable, matching onFieldChange cases 0
        // to 8; slot 14 becomes the inherited recyclerView.
        super(bindingComponent, root, 9
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[14]
            );
        this.issStar = (cn.seldenor.lpublic.view.IconFontView) bindings[10];
        // Clears the tag through which this view was located in the bindings array; the same step
        // follows every view below.
        this.issStar.setTag(null);
        this.issStar3 = (cn.seldenor.lpublic.view.IconFontView) bindings[11];
        this.issStar3.setTag(null);
        this.issStar5 = (cn.seldenor.lpublic.view.IconFontView) bindings[12];
        this.issStar5.setTag(null);
        this.ket_evaluationInfo = (android.widget.EditText) bindings[15];
        this.ket_evaluationInfo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (cn.seldenor.order.databinding.OrderLayoutTopBinding) bindings[17];
        // Links the included binding to this one as its container instead of clearing a tag.
        setContainedBinding(this.mboundView17);
        this.star2 = (cn.seldenor.lpublic.view.IconFontView) bindings[8];
        this.star2.setTag(null);
        this.star5 = (cn.seldenor.lpublic.view.IconFontView) bindings[9];
        this.star5.setTag(null);
        this.tv_comment_star = (android.widget.TextView) bindings[13];
        this.tv_comment_star.setTag(null);
        this.tvsubmit = (android.widget.TextView) bindings[16];
        this.tvsubmit.setTag(null);
        this.tvtitle = (android.widget.TextView) bindings[2];
        this.tvtitle.setTag(null);
        this.txttitle = (android.widget.ImageView) bindings[3];
        this.txttitle.setTag(null);
        this.txttitle1 = (android.widget.TextView) bindings[4];
        this.txttitle1.setTag(null);
        this.txttitle2 = (android.widget.TextView) bindings[5];
        this.txttitle2.setTag(null);
        this.txttitle3 = (android.widget.TextView) bindings[6];
        this.txttitle3.setTag(null);
        this.txttitle4 = (android.widget.TextView) bindings[7];
        this.txttitle4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 6);
        // The ids 1 to 8 are distinct, so onIndexClick can tell the eight source views apart even
        // though all listeners call back into this object.
        mCallback3 = new IndexClickListener(this, 3);
        mCallback7 = new IndexClickListener(this, 7);
        mCallback4 = new IndexClickListener(this, 4);
        mCallback8 = new IndexClickListener(this, 8);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        // Schedules a first full bind, because no values or listeners have reached the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x400; every mask tested in executeBindings
                // includes it, so the next pass reads all observables, writes all views and
                // installs every listener.
                mDirtyFlags = 0x400L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        mboundView17.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set here or in the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves state untouched and
        // returns false, so callers can tell that this layout has no such variable.
        if (FourthCodes.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderEvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so a new model makes the next pass read all nine
            // observables from it and move each registration from the old model's objects to the
            // new ones.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(FourthCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that its own observers follow the same
        // lifecycle.
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field N to a handler that sets bit 1 << N: 0x1 driverPhone, 0x2
     * evaluationTip, 0x4 evaluationInfo, 0x8 inputHint, 0x10 driverName, 0x20 commentLabels, 0x40
     * starText, 0x80 remarkHint, 0x100 starLevel; 0x200 marks a new model and 0x400 a full
     * refresh. Returning true asks the base class to schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on executeBindings always registering driverPhone in slot 0;
                // each later case depends on its own slot in the same way.
                return onChangeViewModelDriverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEvaluationTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEvaluationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentLabels((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 6 :
                return onChangeViewModelStarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStarLevel((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverPhone, int fieldId) {
        // Only a change reported under FourthCodes._all marks the field dirty; any other property
        // id is ignored and returns false, so no rebind follows. The handlers below follow the
        // same rule.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvaluationTip(androidx.databinding.ObservableField<java.lang.String> ViewModelEvaluationTip, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvaluationInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelEvaluationInfo, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInputHint, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentLabels(androidx.databinding.ObservableArrayList<ListItem> ViewModelCommentLabels, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarText(androidx.databinding.ObservableField<java.lang.String> ViewModelStarText, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarLevel(androidx.databinding.ObservableInt ViewModelStarLevel, int fieldId) {
        // 0x100 is the only field bit in mask 0x700, so any star-level change refreshes all five
        // star icons together and nothing else.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits, fetches values only for observables whose own bit, the model bit 0x200
     * or the refresh bit 0x400 is set, then writes views in a second pass with the same masks and
     * finally runs the included layout's bindings. Example: a starText change sets 0x40, which
     * matches only mask 0x640, so starText is re-read and tv_comment_star is updated while every
     * other view is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false, so with a null model every text is written as null
        // and the star level counts as 0.
        java.lang.String viewModelStarTextGet = null;
        cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;
        java.lang.String viewModelEvaluationTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputHint = null;
        boolean viewModelStarLevelGetInt4 = false;
        java.lang.String viewModelEvaluationInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStarText = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelDriverPhoneGet = null;
        java.lang.String viewModelDriverNameGet = null;
        int viewModelStarLevelGet = 0;
        java.lang.String swStarIcon = null;
        java.lang.String swStarIconStarDark1 = null;
        java.lang.String hlStarIcon = null;
        java.lang.String hlStarIconStarDark = null;
        java.lang.String starIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDriverPhone = null;
        java.lang.CharSequence viewModelInputHintGet = null;
        androidx.databinding.ObservableInt viewModelStarLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEvaluationTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDriverName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEvaluationInfo = null;
        boolean viewModelStarLevelGetInt1 = false;
        boolean viewModelStarLevelGetInt2 = false;
        boolean viewModelStarLevelGetInt3 = false;
        androidx.databinding.ObservableArrayList<ListItem> viewModelCommentLabels = null;
        boolean viewModelStarLevelGetInt5 = false;

        // Mask 0x601 combines the driverPhone bit with the model and refresh bits; each later
        // block follows the same pattern with its own field bit.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.driverPhone
                    viewModelDriverPhone = viewModel.getDriverPhone();
                }
                // Runs even when the model is null: a null argument removes the listener held in
                // slot 0, and a different object replaces the old registration.
                updateRegistration(0, viewModelDriverPhone);


                if (viewModelDriverPhone != null) {
                    // read viewModel.driverPhone.get()
                    viewModelDriverPhoneGet = viewModelDriverPhone.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationTip
                    viewModelEvaluationTip = viewModel.getEvaluationTip();
                }
                updateRegistration(1, viewModelEvaluationTip);


                if (viewModelEvaluationTip != null) {
                    // read viewModel.evaluationTip.get()
                    viewModelEvaluationTipGet = viewModelEvaluationTip.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationInfo
                    viewModelEvaluationInfo = viewModel.getEvaluationInfo();
                }
                updateRegistration(2, viewModelEvaluationInfo);


                if (viewModelEvaluationInfo != null) {
                    // read viewModel.evaluationInfo.get()
                    viewModelEvaluationInfoGet = viewModelEvaluationInfo.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputHint
                    viewModelInputHint = viewModel.getInputHint();
                }
                updateRegistration(3, viewModelInputHint);


                if (viewModelInputHint != null) {
                    // read viewModel.inputHint.get()
                    viewModelInputHintGet = viewModelInputHint.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.driverName
                    viewModelDriverName = viewModel.getDriverName();
                }
                updateRegistration(4, viewModelDriverName);


                if (viewModelDriverName != null) {
                    // read viewModel.driverName.get()
                    viewModelDriverNameGet = viewModelDriverName.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentLabels
                    viewModelCommentLabels = viewModel.getCommentLabels();
                }
                // Only the list reference is bound here; its elements are not read in this method.
                updateRegistration(5, viewModelCommentLabels);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.starText
                    viewModelStarText = viewModel.getStarText();
                }
                updateRegistration(6, viewModelStarText);


                if (viewModelStarText != null) {
                    // read viewModel.starText.get()
                    viewModelStarTextGet = viewModelStarText.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // Slot 7 takes its value from getRemarkHint, and that text ends up on txttitle4.
                if (viewModel != null) {
                    // read viewModel.remarkHint
                    viewModelHintText = viewModel.getRemarkHint();
                }
                updateRegistration(7, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.remarkHint.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.starLevel
                    viewModelStarLevel = viewModel.getStarLevel();
                }
                updateRegistration(8, viewModelStarLevel);


                // A null model or a null starLevel leaves the level at 0.
                if (viewModelStarLevel != null) {
                    // read viewModel.starLevel.get()
                    viewModelStarLevelGet = viewModelStarLevel.get();
                }
            // read viewModel.starLevel.get() >= 2
            viewModelStarLevelGetInt2 = (viewModelStarLevelGet) >= (2);
            // read viewModel.starLevel.get() >= 3
            viewModelStarLevelGetInt3 = (viewModelStarLevelGet) >= (3);
            // read viewModel.starLevel.get() >= 4
            viewModelStarLevelGetInt4 = (viewModelStarLevelGet) >= (4);
            // read viewModel.starLevel.get() >= 1
            viewModelStarLevelGetInt1 = (viewModelStarLevelGet) >= (1);
            // read viewModel.starLevel.get() >= 5
            viewModelStarLevelGetInt5 = (viewModelStarLevelGet) >= (5);
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStarLevelGetInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStarLevelGetInt3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStarLevelGetInt4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStarLevelGetInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelStarLevelGetInt5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.starLevel.get() >= 2 ? @string/public_icon_star : @string/public_icon_star_dark
                hlStarIcon = this.star5.getResources().getString(viewModelStarLevelGetInt2 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                // read viewModel.starLevel.get() >= 3 ? @string/public_icon_star : @string/public_icon_star_dark
                swStarIcon = this.issStar.getResources().getString(viewModelStarLevelGetInt3 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                // read viewModel.starLevel.get() >= 4 ? @string/public_icon_star : @string/public_icon_star_dark
                swStarIconStarDark1 = this.issStar3.getResources().getString(viewModelStarLevelGetInt4 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                // read viewModel.starLevel.get() >= 1 ? @string/public_icon_star : @string/public_icon_star_dark
                hlStarIconStarDark = this.star2.getResources().getString(viewModelStarLevelGetInt1 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                // read viewModel.starLevel.get() >= 5 ? @string/public_icon_star : @string/public_icon_star_dark
                starIcon = this.issStar5.getResources().getString(viewModelStarLevelGetInt5 ? R.string.public_icon_star : R.string.public_icon_star_dark);
        }
        // Click listeners and the text watcher depend on no model value, so they are installed
        // only when bit 0x400 is set, as after construction or invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.issStar.setOnClickListener(mCallback5);
            this.issStar3.setOnClickListener(mCallback6);
            this.issStar5.setOnClickListener(mCallback7);
            // Installs the inverse listener as the text watcher so that edits reach the model; the
            // other three watcher stages are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ket_evaluationInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ket_evaluationInfoandroidTextAttrChanged);
            this.tvsubmit.setOnClickListener(mCallback8);
            // txttitle and txttitle4 forward clicks too; their ids 1 and 2 become isFastClick
            // arguments 6 and 8.
            this.txttitle.setOnClickListener(mCallback1);
            this.txttitle4.setOnClickListener(mCallback2);
            this.star2.setOnClickListener(mCallback3);
            this.star5.setOnClickListener(mCallback4);
        }
        // Five icons are written from five thresholds. At level 3, star2, star5 and issStar show
        // the public_icon_star string while issStar3 and issStar5 show public_icon_star_dark; at
        // level 0 all five are dark.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issStar, swStarIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issStar3, swStarIconStarDark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issStar5, starIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.star2, hlStarIconStarDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.star5, hlStarIcon);
        }
        // The included layout is handed the model only when the model is swapped or a full refresh
        // is pending, not on single field changes.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView17.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv_comment_star, viewModelStarTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Any change to evaluationInfo is written back into the field, including changes that
            // the inverse listener itself just made.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ket_evaluationInfo, viewModelEvaluationInfoGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvtitle, viewModelEvaluationTipGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txttitle1, viewModelDriverNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txttitle2, viewModelDriverPhoneGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // txttitle3 receives inputHint as a CharSequence, unlike the other texts, which are
            // read as String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txttitle3, viewModelInputHintGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txttitle4, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Hands the label list to recyclerView through loadRecyclerData; with a null model the
            // list passed is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelCommentLabels);
        }
        // Runs last, so the included layout applies the model passed to it earlier in this same
        // pass.
        executeBindingsOn(mboundView17);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View view) {
        // Maps the listener id to the number passed to isFastClick. Ids 3 to 7 give 1 to 5 for the
        // stars in order from star2 to issStar5. The txttitle id 1 gives 6, the txttitle4 id 2
        // gives 8 and the tvsubmit id 8 gives 7. A click while no model is set does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fourth star, issStar3.
                    viewModel.isFastClick(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // First star, star2, which is the only icon lit at level 1.
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fifth star, issStar5, which is lit only at level 5 or more.
                    viewModel.isFastClick(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Second star, star5.
                    viewModel.isFastClick(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Submit view, tvsubmit.
                    viewModel.isFastClick(7);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Third star, issStar.
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The txttitle image.
                    viewModel.isFastClick(6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.order.viewmodel.OrderEvaluationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // txttitle4, the view that shows remarkHint.
                    viewModel.isFastClick(8);
                }
                break;
            }
        }
    }
}
