/*
 * Binds the image-auth screen to LoginImageAuthViewModel, though the only bound behaviour is the
 * icon's click listener. setViewModel stores and announces the view model, but executeBindings
 * reads nothing from it; it only attaches mCallback6 to mboundView1 after a full invalidate. A
 * click goes through IndexClickListener to onIndexClick, which calls isFastClick(-1) on the view
 * model when one is set.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codes.second.SecondCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel;

public class LoginActivityImageAuthBindingImpl extends LoginActivityImageAuthBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 becomes captchaView and slot 3 becomes loginDragBar in the constructor.
    sViewsWithIds.put(R.id.login_image_auth, 2);
    sViewsWithIds.put(R.id.login_dragBar, 3);
  }
  // dirty flags: 0x1 view model, 0x2 all
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final cn.seldenor.lpublic.view.IconFontView mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;

  public LoginActivityImageAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the icon, and the two views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LoginActivityImageAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable is registered, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that located this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback6 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests.
        mDirtyFlags = 0x2L;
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
    if (SecondCodes.imageAuthViewModel == variableId) {
      setViewModel((cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginImageAuthViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // executeBindings never tests this bit, so a new view model alone changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SecondCodes.imageAuthViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, so a change made during the update is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    // True on the first pass and after invalidateAll only.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback6);
    }
  }
  @Override
  public final void onIndexClick(int sourceId, android.view.View view) {
    // Is notified by IndexClickListener in binding class.
    // viewModel != null
    boolean hasViewModel = false;
    // viewModel
    LoginImageAuthViewModel viewModel = mViewModel;



    // A click with no view model set is ignored.
    hasViewModel = (viewModel) != (null);
    if (hasViewModel) {

        // viewModel.isFastClick(-1)


        viewModel.isFastClick(-1);
    }
  }
}
