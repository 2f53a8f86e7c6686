/*
 * Declares the binding for the person order derection layout. It keeps eighteen views taken from
 * that layout: a frame, a constraint group, three images, nine text views and four plain views. It
 * also holds a PersonalDerectionVModel and offers static inflate and bind entry points that all go
 * through ViewDataBinding with the person_fragment_order_derection layout. The concrete subclass
 * supplies setViewModel and the binding logic.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.detection.PersonalDerectionVModel;

public abstract class PersonFragmentOrderDerectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * in the layout.
     */
    @NonNull
    public final Group groupDivider;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView ivLeftDetection;

    @NonNull
    public final ImageView ivRightDetection;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    @NonNull
    public final TextView textNinth;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final View dividerThird;

    @NonNull
    public final View dividerFourth;

    /**
     * Returned by getViewModel; it stays null until a view model is assigned.
     */
    @Bindable
    public PersonalDerectionVModel mViewModel;

    /**
     * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
     * tells the base class how many observable slots the subclass uses.
     */
    public PersonFragmentOrderDerectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, Group groupDivider, ImageView imageFirst, ImageView ivLeftDetection,
            ImageView ivRightDetection, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
            TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth,
            View dividerFirst, View dividerSecond, View dividerThird, View dividerFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.groupDivider = groupDivider;
        this.imageFirst = imageFirst;
        this.ivLeftDetection = ivLeftDetection;
        this.ivRightDetection = ivRightDetection;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
    }

    /**
     * Implemented by the concrete binding, which decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable PersonalDerectionVModel viewModel);

    @Nullable
    public PersonalDerectionVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentOrderDerectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentOrderDerectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates person_fragment_order_derection under root, attaching it only when attachToRoot
        // is true, and returns the matching binding.
        return ViewDataBinding.<PersonFragmentOrderDerectionBinding>inflateInternal(inflater, R.layout.person_fragment_order_derection, root, attachToRoot, component);
    }

    @NonNull
    public static PersonFragmentOrderDerectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentOrderDerectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is not attached and no parent layout
        // params are applied to it.
        return ViewDataBinding.<PersonFragmentOrderDerectionBinding>inflateInternal(inflater, R.layout.person_fragment_order_derection, null, false, component);
    }

    public static PersonFragmentOrderDerectionBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentOrderDerectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from person_fragment_order_derection.
        return (PersonFragmentOrderDerectionBinding)bind(component, view, R.layout.person_fragment_order_derection);
    }
}
