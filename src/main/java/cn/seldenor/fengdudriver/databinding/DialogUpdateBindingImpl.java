/*
 * Keeps an update dialog's views in step with an UpdateInfoViewModel through a long of dirty bits.
 * setViewModel and the three field-change handlers set bits and request a rebind. executeBindings
 * takes and clears the bits under the object lock. It reads only the values whose masks match,
 * re-registers observers on the fields it read, and writes the values to the views. Clicks on the
 * third bound view come back through onIndexClick to the model.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codes.first.ui.listeners.IndexClickListener;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four tagged views from the root into an array indexed by tag, which the
    // next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields take local ids 0 to 2: update type, version code and version name,
    // matching onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressBar.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies inside the masks 0x19, 0x1a and 0x1c, so a full refresh rereads all three
        // values and also sets the click listener.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((cn.seldenor.fengdudriver.viewmodel.dialog.UpdateInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.dialog.UpdateInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 lies inside every read mask, so a new model, including null, refreshes visibility,
      // progress and text together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
    // Field id 0 is the whole-value notice an ObservableField sends when set; other ids are
    // reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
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
      // A change that arrives during the pass sets a fresh bit and triggers another pass, so it is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelVisibilityGet = null;
    java.lang.String viewModelTitleGet = null;
    int viewModelCountGet = 0;
    boolean viewModelVisibilityIsOne = false;
    int mboundView3Visibility = 0;
    cn.seldenor.fengdudriver.viewmodel.dialog.UpdateInfoViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibility = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines the update type bit with the model and full-refresh bits.
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.updateType
                viewModelVisibility = viewModel.getUpdateType();
            }
        // Replaces the observer at id 0; a null field drops the old one.
        updateRegistration(0, viewModelVisibility);


        if (viewModelVisibility != null) {
            // read viewModel.updateType.get()
            viewModelVisibilityGet = viewModelVisibility.get();
        }
        // safeUnbox turns a null Integer into 0, so a missing model, field or value acts like any
        // value other than 1. For example, type 1 gives VISIBLE, and 0 or 2 gives GONE.
        viewModelVisibilityIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet)) == (1);
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelVisibilityIsOne) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateType.get()) == (1) ? View.VISIBLE : View.GONE

        mboundView3Visibility = ((viewModelVisibilityIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1a adds the version code bit. A null code is unboxed to 0 before it reaches the progress
      // adapter.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.versionCode
                viewModelCount = viewModel.getVersionCode();
            }
        updateRegistration(1, viewModelCount);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.versionCode.get())
        viewModelCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
      }
      // 0x1c adds the version name bit; a null name leaves the message text null.
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.versionName
                viewModelTitle = viewModel.getVersionName();
            }
        updateRegistration(2, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.versionName.get()
                viewModelTitleGet = viewModelTitle.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

        // The listener does not depend on the model, so it is set only on a full refresh.
        this.mboundView3.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.mboundView3.setVisibility(mboundView3Visibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        cn.seldenor.lpublic.config.BindingAdapterKt.setProgress(this.progressBar, viewModelCountGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
    }
  }
  // callback impls
  @Override
  public final void onIndexClick(int position, android.view.View v) {
    // localize variables for thread safety
    cn.seldenor.fengdudriver.viewmodel.dialog.UpdateInfoViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is copied to a local, so the null check and the call see the same model.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // Forwards the click to the model with the constant 1.
      viewModel.isFastClick(1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.updateType
      flag 1 (0x2L): viewModel.versionCode
      flag 2 (0x4L): viewModel.versionName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.updateType.get()) == (1) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.updateType.get()) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
