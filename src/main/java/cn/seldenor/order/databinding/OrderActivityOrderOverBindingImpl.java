/*
 * Binds the order-over screen to an OrderOverVModel. Eight observables of the view model are
 * mirrored into text views, five star icons and a recycler list; an included order_layout_top
 * binding receives the same view model; and two click listeners forward to viewModel.isFastClick.
 * setViewModel, the observable callbacks and invalidateAll only OR bits into mDirtyFlags and
 * request a rebind. executeBindings drains the bits, re-reads and re-registers the observables
 * they cover, pushes the values to the views and finally runs the included binding. Bits 0x1 to
 * 0x80 stand for the eight observable slots, 0x100 for the view model and 0x200 for a full
 * refresh.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.item.ListItem;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderOverVModel;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderActivityOrderOverBindingImpl extends OrderActivityOrderOverBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 16 is the number of binding slots, indexes 0 to 15; the included order_layout_top
        // sits inside the view at index 1 and takes slot 15, which the constructor reads as
        // mboundView151.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"order_layout_top"},
            new int[] {15},
            new int[] {R.layout.order_layout_top});
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final IconFontView mboundView10;
    @NonNull
    public final IconFontView mboundView11;
    @NonNull
    public final IconFontView mboundView12;
    /**
     * The included layout's own binding; invalidation, the lifecycle owner, pending checks and
     * each binding pass are forwarded to it.
     */
    @Nullable
    public final OrderLayoutTopBinding mboundView151;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final AutoBindingRecycleView mboundView14;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final IconFontView mboundView8;
    @NonNull
    public final IconFontView mboundView9;
    // callback
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public OrderActivityOrderOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots from the inflated tree, including the included binding at
        // slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable OrderOverVModel viewModel) {
        // The view model is stored before 0x100 is set, and every section mask carries 0x100. The
        // next pass therefore re-reads all eight observables from the new model and moves their
        // registrations off the old one.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(FourthCodes.viewModel);
        super.requestRebind();
    }

    public OrderActivityOrderOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots, 0 through 7, one per view-model observable as mapped
        // in onFieldChange; imageView is bound view 3.
        super(bindingComponent, root, 8
            , (ImageView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (IconFontView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IconFontView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (IconFontView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView151 = (OrderLayoutTopBinding) bindings[15];
        // Marks the included binding as contained in this one.
        setContainedBinding(this.mboundView151);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AutoBindingRecycleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconFontView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (IconFontView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so this returns true while either
        // binding still has changes to apply.
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (FourthCodes.viewModel == variableId) {
            setViewModel((OrderOverVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x200 lies inside every section mask (through 0x300
                // or 0x3ff). The next pass therefore refreshes every view, re-attaches both click
                // listeners and hands the view model to the include again.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView151.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include works under the same lifecycle owner as this binding.
        mboundView151.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 getDestinationAddress, 1
        // getStarText, 2 getOrderAddress, 3 getPayText, 4 getPriceText, 5 getRank, 6 getUserName,
        // 7 getLabels.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelStarLevel((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        // Each handler sets its slot's bit (0x1 here, doubling per slot up to 0x80 for slot 7)
        // only for the whole-object change id; any other id returns false and leaves the flags
        // alone.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<CharSequence> ViewModelPrice, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarLevel(ObservableInt ViewModelStarLevel, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ListItem> ViewModelItems, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets a change that arrives during the pass set
            // new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderOverVModel viewModel = mViewModel;
        String viewModelDateGet = null;
        String viewModelSubtitleGet = null;
        String viewModelAddressGet = null;
        String viewModelRemarkGet = null;
        CharSequence viewModelPriceGet = null;
        String viewModelStatusGet = null;
        ObservableArrayList<ListItem> viewModelItems = null;
        String mboundView8StarText = null;
        String mboundView9StarText = null;
        String mboundView10StarText = null;
        String mboundView11StarText = null;
        String mboundView12StarText = null;

        // 0x3ff covers every bit a setter or callback can set; each inner section tests its own
        // slot bit plus 0x300, so a price change (0x10) re-reads only the price and updates only
        // mboundView6.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Slot 0 holds getDestinationAddress, whose text goes to mboundView5.
                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<String> viewModelDate = null;
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDestinationAddress();
                        }
                        // Runs with null too, so when there is no view model slot 0 stops
                        // observing the previous field.
                        updateRegistration(0, viewModelDate);
                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                // Slot 1 holds getStarText, whose text goes to mboundView13.
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getStarText();
                        }
                        updateRegistration(1, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // Slot 2, getOrderAddress, feeds mboundView2.
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<String> viewModelAddress = null;
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getOrderAddress();
                        }
                        updateRegistration(2, viewModelAddress);
                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                // Slot 3, getPayText, feeds mboundView7, the same view that carries the second
                // click listener.
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<String> viewModelRemark = null;
                        if (viewModel != null) {
                            // read viewModel.remark
                            viewModelRemark = viewModel.getPayText();
                        }
                        updateRegistration(3, viewModelRemark);
                        if (viewModelRemark != null) {
                            // read viewModel.remark.get()
                            viewModelRemarkGet = viewModelRemark.get();
                        }
                }
                // Slot 4, getPriceText, is a CharSequence field, so styled text can be passed
                // through to mboundView6.
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<CharSequence> viewModelPrice = null;
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPriceText();
                        }
                        updateRegistration(4, viewModelPrice);
                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                // Slot 5, getRank, drives the five star icons; a null view model or field leaves
                // the rank at 0.
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableInt viewModelStarLevel = null;
                        int viewModelStarLevelGet = 0;
                        if (viewModel != null) {
                            // read viewModel.starLevel
                            viewModelStarLevel = viewModel.getRank();
                        }
                        updateRegistration(5, viewModelStarLevel);
                        if (viewModelStarLevel != null) {
                            // read viewModel.starLevel.get()
                            viewModelStarLevelGet = viewModelStarLevel.get();
                        }
                        // Each star lights at its own threshold: mboundView8 at 1, 9 at 2, 10 at
                        // 3, 11 at 4 and 12 at 5. For a rank of 3, stars 8 to 10 show
                        // public_icon_star and stars 11 and 12 show public_icon_star_dark. A rank
                        // of 0 or below shows all five dark.
                        boolean starLevelAtLeast2 = viewModelStarLevelGet >= 2;
                        boolean starLevelAtLeast4 = viewModelStarLevelGet >= 4;
                        boolean starLevelAtLeast1 = viewModelStarLevelGet >= 1;
                        boolean starLevelAtLeast3 = viewModelStarLevelGet >= 3;
                        boolean starLevelAtLeast5 = viewModelStarLevelGet >= 5;
                        // mark which star resource each threshold selected
                        if((dirtyFlags & 0x320L) != 0) {
                            if(starLevelAtLeast2) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(starLevelAtLeast4) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(starLevelAtLeast1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(starLevelAtLeast3) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(starLevelAtLeast5) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        mboundView9StarText = mboundView9.getResources().getString(starLevelAtLeast2 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                        mboundView11StarText = mboundView11.getResources().getString(starLevelAtLeast4 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                        mboundView8StarText = mboundView8.getResources().getString(starLevelAtLeast1 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                        mboundView10StarText = mboundView10.getResources().getString(starLevelAtLeast3 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                        mboundView12StarText = mboundView12.getResources().getString(starLevelAtLeast5 ? R.string.public_icon_star : R.string.public_icon_star_dark);
                }
                // Slot 6, getUserName, feeds mboundView4.
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<String> viewModelStatus = null;
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getUserName();
                        }
                        updateRegistration(6, viewModelStatus);
                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                // Slot 7, getLabels, is registered but not read here; the list object itself goes
                // to the recycler view.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getLabels();
                        }
                        // With the list registered in slot 7, a change it reports sets 0x80 and
                        // leads to another loadRecyclerData call.
                        updateRegistration(7, viewModelItems);
                }
        }
        // Listeners are attached only on a full refresh (0x200), which the constructor queues, so
        // they are set in the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // All five star texts are rewritten together whenever the rank, the view model or
        // everything changed.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10StarText);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11StarText);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12StarText);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8StarText);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9StarText);
        }
        // The include gets the view model only when it is replaced or everything is refreshed;
        // single field changes here do not touch it.
        if ((dirtyFlags & 0x300L) != 0) {

                    this.mboundView151.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelSubtitleGet);
        }
        // With no view model, loadRecyclerData receives null.
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapterKt.loadRecyclerData(this.mboundView14, viewModelItems);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRemarkGet);
        }
        // The include binds last, after its view model was handed over above, so it sees the
        // current model in this same pass.
        executeBindingsOn(mboundView151);
    }

    /**
     * Id 2 comes from mCallback2 on mboundView7 and calls isFastClick with 8; id 1 comes from
     * mCallback1 on imageView and calls it with 6. Both do nothing while no view model is set, and
     * other ids are ignored.
     */
    @Override
    public final void onIndexClick(int _internalCallbackId, View callbackArg_0) {
        switch(_internalCallbackId) {
            case 2: {
                OrderOverVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(8);
                }
                break;
            }
            case 1: {
                OrderOverVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(6);
                }
                break;
            }
        }
    }
}
