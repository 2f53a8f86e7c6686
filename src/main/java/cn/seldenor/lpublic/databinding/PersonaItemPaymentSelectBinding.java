/*
 * Declares the typed view holder for the persona_item_payment_select row: an icon, a selection
 * icon, and bank name, name and status texts inside a ConstraintLayout root, plus a bindable
 * payment selection entity. Factories inflate or bind the layout through ViewDataBinding and
 * return the generated subclass. That subclass implements setItem and turns the entity's fields
 * into view state and icons. The root view is exposed as rootLayout alongside the child views.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonaItemPaymentSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView selectIconView;

    @NonNull
    public final TextView bankNameView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    /**
     * getItem returns this field as it is; it reads null until an item has been assigned.
     */
    @Bindable
    public cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity mItem;

    /**
     * The constructor only keeps the views; the subclass supplies them from its mapped array and
     * passes 1 as _localFieldCount.
     */
    public PersonaItemPaymentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ConstraintLayout rootLayout
        , ImageView selectIconView
        , TextView bankNameView
        , TextView nameView
        , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.selectIconView = selectIconView;
        this.bankNameView = bankNameView;
        this.nameView = nameView;
        this.statusView = statusView;
    }
    public abstract void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity Item);
    @Nullable
    public cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity getItem() {
        return mItem;
    }
    @NonNull
    public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers avoid the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PersonaItemPaymentSelectBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.persona_item_payment_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied and
        // the caller must add the root view.
        return ViewDataBinding.<PersonaItemPaymentSelectBinding>inflateInternal(inflater, cn.seldenor.lpublic.R.layout.persona_item_payment_select, null, false, bindingComponent);
    }
    public static PersonaItemPaymentSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonaItemPaymentSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from persona_item_payment_select.
        return (PersonaItemPaymentSelectBinding)bind(bindingComponent, view, cn.seldenor.lpublic.R.layout.persona_item_payment_select);
    }
}
