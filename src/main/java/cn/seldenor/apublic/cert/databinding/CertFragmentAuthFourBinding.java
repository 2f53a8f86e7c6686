/*
 * Declares the binding type for the cert_fragment_auth_four layout: two EditTexts, two ImageViews
 * and the bound CertAuthFourViewModel, with setViewModel left to a subclass. The inflate and bind
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). They delegate to
 * the overloads that do take one, which ask ViewDataBinding to inflate or bind
 * R.layout.cert_fragment_auth_four and return it typed as this class.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel;

public abstract class CertFragmentAuthFourBinding extends ViewDataBinding {

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * The last view model given to setViewModel. The subclass's text listeners and click handling
   * read it when they run, and it may be null.
   */
  @Bindable
  public CertAuthFourViewModel mViewModel;

  /**
   * The four views are located by the subclass and passed in here; the parent only keeps the root
   * and the local field count.
   */
  public CertFragmentAuthFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  public abstract void setViewModel(@Nullable CertAuthFourViewModel viewModel);

  @Nullable
  public CertAuthFourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation of
    // R.layout.cert_fragment_auth_four.
    return ViewDataBinding.<CertFragmentAuthFourBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_four, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CertFragmentAuthFourBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_four, null, false, component);
  }

  public static CertFragmentAuthFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.cert_fragment_auth_four on the given view and casts it to
    // this class.
    return (CertFragmentAuthFourBinding)bind(component, view, R.layout.cert_fragment_auth_four);
  }
}
