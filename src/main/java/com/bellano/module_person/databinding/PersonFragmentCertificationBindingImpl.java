/*
 * Concrete binding for the certification layout. It maps the eight views of the inflated tree,
 * shows the default-city string followed by the view model's current city in cityText, and sends
 * taps on four frames to the model as actions 1 to 4. State lives in mDirtyFlags, a bitmask in
 * which 0x1 marks a city change, 0x2 a new view model and 0x4 a full refresh. Setters and field
 * callbacks set bits and request a rebind. executeBindings later reads and clears the bits under
 * the same lock and updates only the views those bits cover. Each frame gets an IndexClickListener
 * tagged with its index, and every listener calls back into onIndexClick.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.certification.CertificationVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentCertificationBindingImpl extends PersonFragmentCertificationBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expression. mapBindings stores them at the slots given
   * here, so the transport image lands at index 6 and the drive image at 7, matching the casts in
   * the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    sViewsWithIds.put(R.id.iv_cert_transport, 6);

    sViewsWithIds.put(R.id.iv_cert_drive, 7);

  }

  // views

  @NonNull

  public final ScrollView scrollRoot;

  @NonNull

  public final FrameLayout frameOne;

  @NonNull

  public final FrameLayout frameTwo;

  @NonNull

  public final FrameLayout frameThree;

  @NonNull

  public final FrameLayout frameFour;

  @Nullable

  public final android.view.View.OnClickListener listener4;

  @Nullable

  public final android.view.View.OnClickListener listener2;

  @Nullable

  public final android.view.View.OnClickListener listener3;

  @Nullable

  public final android.view.View.OnClickListener listener1;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public PersonFragmentCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {

    // mapBindings walks the tree and fills an 8-slot array. Slot 0 is the root, slots 1 to 5 are
    // the views with expressions, and slots 6 and 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,

        sIncludes, sViewsWithIds));

  }

  public PersonFragmentCertificationBindingImpl(DataBindingComponent bindingComponent, View root,

                                                 Object[] bindings) {

    // One local field is observed: slot 0, the view model's current city.
    super(bindingComponent, root, 1

        , (ImageView) bindings[7]

        , (ImageView) bindings[6]

        , (TextView) bindings[1]

    );

    this.scrollRoot = (ScrollView) bindings[0];

    this.scrollRoot.setTag(null);

    this.frameOne = (FrameLayout) bindings[2];

    this.frameOne.setTag(null);

    this.frameTwo = (FrameLayout) bindings[3];

    this.frameTwo.setTag(null);

    this.frameThree = (FrameLayout) bindings[4];

    this.frameThree.setTag(null);

    this.frameFour = (FrameLayout) bindings[5];

    this.frameFour.setTag(null);

    this.cityText.setTag(null);

    // Stores this binding on the root view, so a later bindLayout on that view can find it.
    setRootTag(root);

    // listeners

    listener4 = new IndexClickListener(this, 4);

    // Each listener carries its own index, which onIndexClick receives as sourceId to tell the
    // four frames apart.
    listener2 = new IndexClickListener(this, 2);

    listener3 = new IndexClickListener(this, 3);

    listener1 = new IndexClickListener(this, 1);


    // Queues a full refresh, so the first executeBindings attaches the click listeners and fills
    // the city text.
    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized (this) {

      // Assigns rather than ORs. Bit 0x4 alone is enough because both checks in executeBindings
      // include it: mask 7 for the city and 0x4 for the listeners.
      mDirtyFlags = 0x4L;

    }

    requestRebind();

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized (this) {

      if (mDirtyFlags != 0) {

        return true;

      }

    }

    return false;

  }

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;

    // Only the viewModel variable is handled, and any other id returns false. A value of the wrong
    // type for viewModel fails at the cast with ClassCastException.
    if (BR.viewModel == variableId) {

      setViewModel((CertificationVModel) variable);

    } else {

      variableSet = false;

    }

    return variableSet;

  }

  @Override

  public void setViewModel(@Nullable CertificationVModel ViewModel) {

    this.mViewModel = ViewModel;

    synchronized (this) {

      // Bit 0x2 makes executeBindings read currentCity from the new model and move the slot-0
      // observer onto that field.
      mDirtyFlags |= 0x2L;

    }

    notifyPropertyChanged(BR.viewModel);

    super.requestRebind();

  }

  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {

      case 0:

        // Local field 0 is the currentCity observable registered in executeBindings.
        return onCityChanged((ObservableField<java.lang.String>) object, fieldId);

    }

    return false;

  }

  private boolean onCityChanged(ObservableField<java.lang.String> CurrentCity, int fieldId) {

    // Only whole-value changes (BR._all) mark the city dirty. Returning true tells the base class
    // to schedule a rebind.
    if (fieldId == BR._all) {

      synchronized (this) {

        mDirtyFlags |= 0x1L;

        return true;

      }

    }

    return false;

  }

  @Override

  public void executeBindings() {

    long dirtyFlags = 0;

    synchronized (this) {

      dirtyFlags = mDirtyFlags;

      // The flags are cleared inside the lock, so a bit set by another thread after this point is
      // kept for the next pass instead of being lost.
      mDirtyFlags = 0;

    }

    CertificationVModel vModel = mViewModel;

    String cityString = null;

    java.lang.String viewModelCurrentCityGet = null;

    // Mask 7 covers the city, the view model and a full refresh; any of these recomputes the text.
    if ((dirtyFlags & 7L) != 0) {

      ObservableField<java.lang.String> CurrentCity = null;

      if (vModel != null) {

        CurrentCity = vModel.getCurrentCity();

      }

      // Registering even when CurrentCity is null removes any observer left on an earlier model's
      // field.
      updateRegistration(0, CurrentCity);


      if (CurrentCity != null) {

        viewModelCurrentCityGet = CurrentCity.get();

      }

      // Java string concatenation appends the text null when there is no model or no value. With a
      // value X, the result is the default-city string followed directly by X.
      cityString = cityText.getResources().getString(R.string.person_default_city) + viewModelCurrentCityGet;

    }

    // The listeners are final and never replaced, so they are only attached on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

      this.frameOne.setOnClickListener(this.listener1);

      this.frameTwo.setOnClickListener(this.listener2);

      this.frameThree.setOnClickListener(this.listener3);

      this.frameFour.setOnClickListener(this.listener4);

    }

    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.cityText, cityString);

    }

  }

  // click callbacks; sourceId is the action passed on to the view model

  @Override

  public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {

    int viewModelActionId = 0;

    boolean viewModelActionBoolean = false;

    CertificationVModel vModel = mViewModel;

    // With no view model set, a tap is ignored. Otherwise listener n sends action n; for example,
    // tapping frameThree calls dispatchAction(3).
    switch (sourceId) {

      case 1: {

        viewModelActionBoolean = vModel != null;


        if (viewModelActionBoolean) {


          {

            viewModelActionId = 1;

            vModel.dispatchAction(viewModelActionId);

          }


        }

        break;

      }

      case 2: {

        viewModelActionBoolean = vModel != null;


        if (viewModelActionBoolean) {


          {

            viewModelActionId = 2;

            vModel.dispatchAction(viewModelActionId);

          }


        }

        break;

      }

      case 3: {

        viewModelActionBoolean = vModel != null;


        if (viewModelActionBoolean) {


          {

            viewModelActionId = 3;

            vModel.dispatchAction(viewModelActionId);

          }


        }

        break;

      }

      case 4: {

        viewModelActionBoolean = vModel != null;


        if (viewModelActionBoolean) {


          {

            viewModelActionId = 4;

            vModel.dispatchAction(viewModelActionId);

          }


        }

        break;

      }

    }

  }

  // flag mapping
  //   flag 0 (0x1L): viewModel.currentCity
  //   flag 1 (0x2L): viewModel
  //   flag 2 (0x4L): null
  // flag mapping end

}
