/*
 * Concrete binding for the certification guide layout. It shows the default-city string followed
 * by the view model's city. It also uses the model's enabled flag to give the two action buttons
 * opposite backgrounds and text colours and to pick the flow text. Taps on the buttons reach
 * onIndexClick and become dispatchAction(1) or dispatchAction(2) on the model. mDirtyFlags records
 * what changed: 0x1 enabled, 0x2 city, 0x4 a new model and 0x8 a full refresh. Callbacks set these
 * bits and request a rebind, and executeBindings reads and clears them under the lock, then
 * updates only the views those bits reach.
 */
package com.bellano.module_person.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.certification.guide.CertGuideVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentCertificationGuideBindingImpl extends PersonFragmentCertificationGuideBinding implements IndexClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All five views carry binding expressions, so no extra id map is passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views

  @NonNull

  public final ScrollView rootScroll;

  @NonNull

  public final TextView cityText;

  @NonNull

  public final TextView actionButtonOne;

  @NonNull

  public final TextView actionButtonTwo;

  @NonNull

  public final TextView flowText;

  @Nullable

  public final android.view.View.OnClickListener listenerTwo;

  @Nullable

  public final android.view.View.OnClickListener listenerOne;

  public long mDirtyFlags = -1L;

  public PersonFragmentCertificationGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {

    // Five slots are filled: 0 is the root scroll view, 1 the city text, 2 and 3 the buttons, and
    // 4 the flow text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,

        sIncludes, sViewsWithIds));

  }

  public PersonFragmentCertificationGuideBindingImpl(DataBindingComponent bindingComponent,
                                                      View root, Object[] bindings) {

    // Two local fields are observed: slot 0 for the enabled flag and slot 1 for the city.
    super(bindingComponent, root, 2);

    this.rootScroll = (ScrollView) bindings[0];

    this.rootScroll.setTag(null);

    this.cityText = (TextView) bindings[1];

    this.cityText.setTag(null);

    this.actionButtonOne = (TextView) bindings[2];

    this.actionButtonOne.setTag(null);

    this.actionButtonTwo = (TextView) bindings[3];

    this.actionButtonTwo.setTag(null);

    this.flowText = (TextView) bindings[4];

    this.flowText.setTag(null);

    setRootTag(root);

    // listeners

    listenerTwo = new IndexClickListener(this, 2);

    // Button one gets index 1 and button two index 2; onIndexClick uses these as the action ids.
    listenerOne = new IndexClickListener(this, 1);


    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized (this) {

      // Bit 0x8 alone triggers every update, because each mask in executeBindings (0xf, 0xd, 0xe
      // and 0x8) includes it.
      mDirtyFlags = 0x8L;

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

    if (BR.viewModel == variableId) {

      setViewModel((CertGuideVModel) variable);

    } else {

      variableSet = false;

    }

    return variableSet;

  }

  @Override

  public void setViewModel(@Nullable CertGuideVModel ViewModel) {

    this.mViewModel = ViewModel;

    synchronized (this) {

      // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the button styling, the
      // flow text and the city text.
      mDirtyFlags |= 0x4L;

    }

    notifyPropertyChanged(BR.viewModel);

    super.requestRebind();

  }

  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {

      case 0:

        // Slot 0 holds the enabled flag and slot 1 the city, matching the updateRegistration calls
        // in executeBindings.
        return onCertFlagChanged((ObservableField<java.lang.Boolean>) object, fieldId);

      case 1:

        return onCityChanged((ObservableField<java.lang.String>) object, fieldId);

    }

    return false;

  }

  private boolean onCertFlagChanged(ObservableField<java.lang.Boolean> Enabled, int fieldId) {

    // Only whole-value changes (BR._all) mark the flag dirty. Returning true requests a rebind.
    if (fieldId == BR._all) {

      synchronized (this) {

        mDirtyFlags |= 0x1L;

        return true;

      }

    }

    return false;

  }

  private boolean onCityChanged(ObservableField<java.lang.String> City, int fieldId) {

    if (fieldId == BR._all) {

      synchronized (this) {

        mDirtyFlags |= 0x2L;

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

      mDirtyFlags = 0;

    }

    CertGuideVModel vModel = mViewModel;

    int buttonOneTextColor = 0;

    java.lang.String flowString;

    int buttonTwoTextColor;

    Drawable buttonOneBackground;

    Drawable buttonTwoBackground;

    java.lang.String cityString;

    // Mask 0xf covers all four input bits. When none of them is set, nothing below is applied.
    if ((dirtyFlags & 0xfL) != 0) {

      // Mask 0xd covers enabled, a new model and a full refresh, which are the inputs that decide
      // the button styling and the flow text.
      if ((dirtyFlags & 0xdL) != 0) {

        ObservableField<java.lang.Boolean> viewModelCertFlag = null;

        if (vModel != null) {

          viewModelCertFlag = vModel.getEnabled();

        }

        // Registering null removes any observer left on an earlier model's enabled field.
        updateRegistration(0, viewModelCertFlag);


        // safeUnbox turns a missing model, field or value into false, so the false-case resources
        // are applied in that case.
        boolean certFlag = ViewDataBinding.safeUnbox((viewModelCertFlag != null) ? viewModelCertFlag.get() : null);

        if ((dirtyFlags & 0xdL) != 0) {

          dirtyFlags |= certFlag ? 0x20L : 0x10L;

          dirtyFlags |= certFlag ? 0x80L : 0x40L;

          dirtyFlags |= certFlag ? 0x200L : 0x100L;

          dirtyFlags |= certFlag ? 0x800L : 0x400L;

          dirtyFlags |= certFlag ? 0x2000L : 0x1000L;

        }

        // The two buttons always get opposite resources. When enabled is true, button one takes
        // person_cert_bg_t with public_white text and button two takes person_cert_bg_f with
        // person_text_color. When enabled is false, the two swap.
        buttonOneBackground = ViewDataBinding.getDrawableFromResource(this.actionButtonOne, certFlag ? R.drawable.person_cert_bg_t : R.drawable.person_cert_bg_f);

        buttonOneTextColor = ViewDataBinding.getColorFromResource(this.actionButtonOne, certFlag ? R.color.public_white : R.color.person_text_color);

        // The flow text is person_cert_flow_a when enabled is true and person_cert_flow_b when it
        // is false.
        flowString = flowText.getResources().getString(certFlag ? R.string.person_cert_flow_a : R.string.person_cert_flow_b);

        buttonTwoBackground = certFlag ? ViewDataBinding.getDrawableFromResource(this.actionButtonTwo, R.drawable.person_cert_bg_f) : ViewDataBinding.getDrawableFromResource(this.actionButtonTwo, R.drawable.person_cert_bg_t);

        buttonTwoTextColor = ViewDataBinding.getColorFromResource(this.actionButtonTwo, certFlag ? R.color.person_text_color : R.color.public_white);

      } else {

        // These values are only read inside the 0xd block below, which is skipped in this case.
        buttonTwoTextColor = 0;

        buttonTwoBackground = null;

        buttonOneBackground = null;

        flowString = null;

      }

      // Mask 0xe covers the city, a new model and a full refresh.
      if ((dirtyFlags & 0xeL) != 0) {

        ObservableField<java.lang.String> city = null;

        if (vModel != null) {

          city = vModel.getCity();

        }

        // Registering null removes any observer left on an earlier model's city field.
        updateRegistration(1, city);


        java.lang.String viewModelCityGet = (city != null) ? city.get() : null;

        // Java string concatenation appends the text null when there is no model or no value.
        cityString = cityText.getResources().getString(R.string.person_default_city) + viewModelCityGet;

      } else {

        cityString = null;

      }

    } else {

      cityString = null;

      buttonTwoTextColor = 0;

      buttonTwoBackground = null;

      buttonOneBackground = null;

      flowString = null;

    }

    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.cityText, cityString);

    }

    if ((dirtyFlags & 0x8L) != 0) {

      this.actionButtonOne.setOnClickListener(this.listenerOne);

      this.actionButtonTwo.setOnClickListener(this.listenerTwo);

    }

    // The same 0xd mask is used again, so styling is applied only in passes where it was computed
    // above.
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapterKt.setTextColor(this.actionButtonOne, buttonOneTextColor);

      ViewBindingAdapter.setBackground(this.actionButtonOne, buttonOneBackground);

      BindingAdapterKt.setTextColor(this.actionButtonTwo, buttonTwoTextColor);

      ViewBindingAdapter.setBackground(this.actionButtonTwo, buttonTwoBackground);

      TextViewBindingAdapter.setText(this.flowText, flowString);

    }

  }

  // click callbacks; sourceId is the action passed on to the view model

  @Override

  public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {

    int viewModelActionId = 0;

    boolean viewModelActionBoolean = false;

    CertGuideVModel vModel = mViewModel;

    // With no view model set, a tap is ignored. Otherwise button one sends action 1 and button two
    // sends action 2.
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

    }

  }

  // flag mapping
  //   flag 0 (0x1L): viewModel.enabled
  //   flag 1 (0x2L): viewModel.city
  //   flag 2 (0x4L): viewModel
  //   flag 3 (0x8L): null
  // flag mapping end

}
