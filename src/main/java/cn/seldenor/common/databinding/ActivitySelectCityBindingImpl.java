/*
 * Concrete binding for the city selection layout. The constructor collects the layout's views into
 * a slot array, hands the typed ones to the superclass and marks the binding dirty. No expressions
 * tie the view model to views, so executeBindings only clears the dirty flags and setViewModel
 * only stores the model.
 */
package cn.seldenor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.common.R;
import cn.seldenor.common.vm.CityViewModel;

import cn.seldenor.common.BR;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. Slot 0 is the root, so mapBindings is asked
    // for 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_search_city_bar_top, 1);
    sViewsWithIds.put(R.id.view_search_city_bar_background, 2);
    sViewsWithIds.put(R.id.et_search_city_input, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.rv_city, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange always returns false. Each cast must
    // match the slot number given in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after it has served to pick this binding. setRootTag then
    // records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A non-zero value keeps hasPendingBindings true until executeBindings resets it to 0.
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
    if (BR.viewModel == variableId) {
      // A variable that is not a CityViewModel causes a ClassCastException. Any other variable id
      // returns false.
      setViewModel((CityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CityViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
