/*
 * Binding for the bank-list fragment layout, plus a bindable PersonalBankVModel. It exposes the
 * swipe recycler view, the nested scroll view, the swipe-refresh container and a title text. A
 * subclass locates these views, passes them in through the constructor and supplies setViewModel.
 * The static inflate and bind overloads all funnel into ViewDataBinding with this layout's
 * resource id, using DataBindingUtil's default component when none is given.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.mybank.PersonalBankVModel;

public abstract class PersonFragmentBankListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView brvLoad;
    @NonNull
    public final RecycleNestedScrollView nsvLoad;
    @NonNull
    public final SwipeRefreshLayout srlLoad;
    @NonNull
    public final TextView titleText;

    /**
     * Current view model, read by the subclass when the title is clicked. It is null until set.
     */
    @Bindable
    public PersonalBankVModel mViewModel;

    /**
     * Views arrive in the order list, scroll view, refresh layout, title. The subclass fills them
     * from slots 4, 3, 2 and 1, the reverse of its slot numbering.
     */
    public PersonFragmentBankListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView brvLoad,
                                            RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brvLoad = brvLoad;
        this.nsvLoad = nsvLoad;
        this.srlLoad = srlLoad;
        this.titleText = titleText;
    }

    /**
     * The subclass's version stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalBankVModel viewModel);

    @Nullable
    public PersonalBankVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentBankListBinding>inflateInternal(inflater, R.layout.person_fragment_bank_list, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<PersonFragmentBankListBinding>inflateInternal(inflater, R.layout.person_fragment_bank_list, null, false,
                component);
    }

    public static PersonFragmentBankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentBankListBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Wraps an existing view that was inflated from the bank-list layout.
        return (PersonFragmentBankListBinding)bind(component, view, R.layout.person_fragment_bank_list);
    }
}
