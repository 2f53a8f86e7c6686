/*
 * Binds a MyQcodeViewModel to the activity_qcode views. The title field's string goes to
 * loadImageUrl on qrcodeImage, and the subtitle field's string goes to loadCircleImage on
 * secondImage. Three views get click listeners that call isFastClick on the model. Pending work is
 * kept as bits in mDirtyFlags: setViewModel and observed-field changes set bits and request a
 * rebind, and executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. The two ObservableFields are watched through registrations 0 and 1, which route their
 * changes back through onFieldChange.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.MyQcodeViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

import app.codes.first.ui.listeners.IndexClickListener;

public class ActivityQcodeBindingImpl extends ActivityQcodeBinding implements IndexClickListener.ClickCallback {

    /**
     * There are no included layouts and no id-based lookups, so mapBindings locates all six views
     * only by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    // listeners
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;

    public ActivityQcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped: 0 rootLayout, 1 firstImage, 2 qrcodeImage, 3 firstText, 4
        // secondImage, 5 secondText, matching the indices the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityQcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the title and subtitle ObservableField registrations
        // made in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            );
        // After mapping, the binding tag on each mapped view is cleared.
        this.qrcodeImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.firstText = (TextView) bindings[3];
        this.firstText.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.secondText = (TextView) bindings[5];
        this.secondText.setTag(null);
        // Marks the root view so that later bind calls on that view can find this binding.
        setRootTag(root);
        // listeners
        firstClickListener = new IndexClickListener(this, 3);
        secondClickListener = new IndexClickListener(this, 1);
        thirdClickListener = new IndexClickListener(this, 2);
        // Setting the full-rebind bit here makes the first executeBindings read both fields and
        // attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because it falls in both masks 0xd and 0xe
                // and is the only bit that attaches the listeners. It replaces the flags rather
                // than ORing into them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field changes that are not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object that is not a MyQcodeViewModel is
            // passed under this id.
            setViewModel((MyQcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyQcodeViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind that runs right after sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so the next pass re-reads the title and subtitle
            // from the new model and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration: 0 for the title field and
        // 1 for the subtitle field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is handled. Returning true tells the
        // base class to schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyQcodeViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;

        // 0xf covers every flag, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means title (0x1), model (0x4) or full rebind (0x8). For example, after only
            // title.set(...) the flags are 0x1: 0x1 & 0xd is nonzero, so the title branch runs,
            // while 0x1 & 0xe is zero, so the subtitle branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points registration 0 at the current title field. With a null model it passes
                // null, and loadImageUrl then receives a null string.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Works the same way as the title on registration 1, so subtitle changes arrive at
                // onFieldChange with localFieldId 1.
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.loadImageUrl(this.qrcodeImage, viewModelTitleGet);
        }
        // Only the full-rebind bit attaches listeners. Later model or field changes leave them in
        // place, because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstImage.setOnClickListener(this.secondClickListener);
            this.firstText.setOnClickListener(this.thirdClickListener);
            this.secondText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.loadCircleImage(this.secondImage, viewModelSubtitleGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        // The model is read once at click time, so a tap after setViewModel(null) does nothing.
        MyQcodeViewModel viewModel = mViewModel;

        // Each case calls isFastClick with the same number as its listener id: 1 from firstImage,
        // 2 from firstText and 3 from secondText. A null model skips the call.
        switch(sourceId) {
            case 3: {
                // viewModel.isFastClick(3)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 1: {
                // viewModel.isFastClick(1)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {
                // viewModel.isFastClick(2)
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.isFastClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
