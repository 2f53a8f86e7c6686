/*
 * Declares the binding for the main certificate fragment layout: a FrameLayout (certFaqG), a
 * WebView and a bindable CertMainViewModel. The subclass provides setViewModel and passes the two
 * views in through this constructor. The static inflate and bind overloads all end at the
 * public_cert_fragment_main layout, and the shorter ones supply the default DataBindingComponent.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertMainViewModel;

public abstract class PublicCertFragmentMainBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until one is set.
     */
    @Bindable
    public CertMainViewModel mViewModel;
    @NonNull
    public final FrameLayout certFaqG;
    @NonNull
    public final WebView webView;

    /**
     * certFaqG and webView arrive already resolved from the subclass's bindings array, slots 1 and
     * 2.
     */
    public PublicCertFragmentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout certFaqG, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certFaqG = certFaqG;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CertMainViewModel viewModel);

    @Nullable
    public CertMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default DataBindingComponent and otherwise behaves
        // like the four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicCertFragmentMainBinding>inflateInternal(inflater, R.layout.public_cert_fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<PublicCertFragmentMainBinding>inflateInternal(inflater, R.layout.public_cert_fragment_main, null, false, component);
    }
    public static PublicCertFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCertFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must already be inflated from public_cert_fragment_main; the result is cast to
        // this type.
        return (PublicCertFragmentMainBinding)bind(component, view, R.layout.public_cert_fragment_main);
    }
}
