/*
 * Declares the binding for the order_activity_order_pool layout. It holds the layout's recycler
 * list, content layout, nested scroll view, swipe-refresh layout, empty and hint texts, plus a
 * bindable OrderPoolViewModel, and leaves setViewModel to a concrete subclass. The inflate and
 * bindView factories all end in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderActivityOrderPoolBinding extends ViewDataBinding {

    @NonNull
    public final AutoBindingRecycleView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecycleNestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView hintText;


    /**
     * Written by the subclass's setViewModel; getViewModel only returns it, so it is null until a
     * model is set.
     */
    @Bindable
    public OrderPoolViewModel mViewModel;

    /**
     * The subclass passes in views it has already located; this constructor only stores them, and
     * _localFieldCount is the number of observables the subclass tracks.
     */
    public OrderActivityOrderPoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoBindingRecycleView recyclerView
        , LinearLayout contentLayout
        , RecycleNestedScrollView scrollView
        , SwipeRefreshLayout refreshLayout
        , TextView emptyText
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }
    public abstract void setViewModel(@Nullable OrderPoolViewModel viewModel);

    @Nullable
    public OrderPoolViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderActivityOrderPoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_pool, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderActivityOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a container.
        return (OrderActivityOrderPoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_pool, null, false, bindingComponent);
    }

    public static OrderActivityOrderPoolBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityOrderPoolBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of creating a new one; the cast
        // assumes the result is of this type.
        return (OrderActivityOrderPoolBinding)bind(bindingComponent, view, R.layout.order_activity_order_pool);
    }
}
