/*
 * Typed holder for the cert_activity_brand_item_letter layout, which exposes no views and carries
 * one CertBrandViewModel.LetterItem. New views come from the inflate overloads and existing ones
 * from bind; all of them end in the base class with this layout id. setLetter is implemented in
 * CertActivityBrandItemLetterBindingImpl, which shows the letter's content text.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;

public abstract class CertActivityBrandItemLetterBinding extends ViewDataBinding {

    /**
     * Returned as is by getLetter and read by the subclass's executeBindings.
     */
    @Bindable
    public CertBrandViewModel.LetterItem mLetter;

    public CertActivityBrandItemLetterBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLetter(@Nullable CertBrandViewModel.LetterItem letter);

    @Nullable
    public CertBrandViewModel.LetterItem getLetter() {
        return mLetter;
    }

    @NonNull
    public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<CertActivityBrandItemLetterBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item_letter, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, the caller must place the returned view.
        return ViewDataBinding.<CertActivityBrandItemLetterBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item_letter, null, false, component);
    }

    public static CertActivityBrandItemLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityBrandItemLetterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from cert_activity_brand_item_letter.
        return (CertActivityBrandItemLetterBinding)bind(component, view, R.layout.cert_activity_brand_item_letter);
    }
}
