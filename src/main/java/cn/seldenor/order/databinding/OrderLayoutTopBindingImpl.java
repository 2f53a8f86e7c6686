/*
 * Binds a top bar of four views (a RelativeLayout root, an IconFontView, a TextView and an
 * ImageView) to a BaseViewModel. The text shows the view model's observable text, and the image
 * source follows its observable int state field. setViewModel, invalidateAll and the two
 * field-change handlers record changes as bits in mDirtyFlags, and each rebind request ends in
 * executeBindings. That method reads and clears the bits and refreshes only the views whose bits
 * are set. Clicks on the icon and the image pass through IndexClickListener ids 1 and 2 into
 * onIndexClick, which forwards them to the view model.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.IconFontView;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderLayoutTopBindingImpl extends OrderLayoutTopBinding  implements IndexClickListener.ClickCallback {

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
    public final RelativeLayout rootLayout;
    @NonNull
    public final IconFontView iconView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    // click listeners
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;

    public OrderLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its three children into an array of four, which the
        // second constructor unpacks by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderLayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 holds the state
        // field and slot 1 the text field, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (IconFontView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new IndexClickListener(this, 1);
        clickListener2 = new IndexClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. Assigning it instead of OR-ing is enough, because
                // every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id other than the view model's, so callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (FourthCodes.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which forces both the text and the image to be
            // re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FourthCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the ObservableInt and 1 is
        // the ObservableField<String>. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt ViewModelIcon, int fieldId) {
        // Only a change reported with the _all id marks the slot dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == FourthCodes._all) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconGet = 0;
        BaseViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;

        // For example, a title change alone gives 0x2. Then 0x2 & 0xd is 0, so the image is
        // skipped, and 0x2 & 0xe is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableInt viewModelIcon = null;
                        viewModelIcon = viewModel != null ? viewModel.getStateField() : null;
                        // With a null view model this registers null for slot 0, so no state field
                        // stays observed, and viewModelIconGet stays 0.
                        updateRegistration(0, viewModelIcon);

                        if (viewModelIcon != null) {
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        viewModelTitle = viewModel != null ? viewModel.getObservableText() : null;
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Listeners are attached only on a full refresh; a new view model reuses the same
        // listeners because they read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconView.setOnClickListener(clickListener1);
            this.imageView.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image resource follows the state value; it is 0 when the view model or its state
            // field is null.
            BindingAdapterKt.setImageSrc(this.imageView, viewModelIconGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {

        // A click arriving while mViewModel is null is dropped. Otherwise the icon passes -1 and
        // the image passes -2 to isFastClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(-1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFastClick(-2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
