/*
 * Abstract data binding for the order list screen, exposing the refresh layout, recycler view and
 * title bar plus a bindable OrderModel. Every static factory routes to ViewDataBinding. The
 * inflate variants call inflateInternal with the my_order_layout id, with either no parent or one
 * the caller gives. The bind variants wrap a view that is already inflated. Each factory uses the
 * default binding component unless one is passed, and casts the library's result to this type.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class MyOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SimpleTitleBarView titleBar;


    // Variables
    @Bindable
    public OrderModel orderModel;

    /**
     * Constructor
     */
    public MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SimpleTitleBarView titleBar) {
        // The local field count tells the base class how many observable fields it may register;
        // the three views arrive already resolved from the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Setter
     */
    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    /**
     * Getter
     */
    @Nullable
    public OrderModel getOrderModel() {
        // Returns null until a model has been set through the setter, which a concrete subclass
        // implements.
        return orderModel;
    }

    /**
     * To use for binding views during inflation.
     */
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponentNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * To use for binding views during inflation.
     */
    @NonNull
    public static MyOrderBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true, viewGroup receives the inflated layout. With a null viewGroup,
        // nothing is attached.
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * To use for binding views during inflation.
     */
    @Deprecated
    @NonNull
    public static MyOrderBinding inflateWithComponentNoParent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The cast relies on the library producing a subclass of this type for my_order_layout;
        // any other result throws ClassCastException.
        return (MyOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_order_layout, null, false, bindingComponent);
    }

    /**
     * To use for binding views during inflation.
     */
    @Deprecated
    @NonNull
    public static MyOrderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup rootView, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_order_layout, rootView, attachToRoot, bindingComponent);
    }

    /**
     * To bind views to previous inflated data that we may want to inflate again.
     */
    public static MyOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * To bind views to previous inflated data that we may want to inflate again.
     */
    @Deprecated
    public static MyOrderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated; the view must come from my_order_layout for the
        // cast to succeed.
        return  (MyOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_order_layout);
    }

}
