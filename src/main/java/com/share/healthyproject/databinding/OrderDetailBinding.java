/*
 * Gives typed access to the views of order_detail_layout (title bar, title and price texts, a list
 * and a linear container) and to an OrderModel variable. As in the other bindings here, each
 * inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind with this layout id. The concrete subclass they return implements
 * setOrderModel, and the seven view fields never change after construction.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class OrderDetailBinding extends ViewDataBinding {



    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SimpleTitleBarView titleBar;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvOriPrice;

    @NonNull
    public final TextView tvTotal;

    /**
     * Changed only through setOrderModel; null until a model is supplied, which getOrderModel then
     * returns.
     */
    @Bindable
    public OrderModel orderModel;

    /**
     * Receives views the subclass has already looked up, in this parameter order; the first three
     * arguments go to ViewDataBinding unchanged.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle, LinearLayout llContainer, RecyclerView rvList, SimpleTitleBarView titleBar
        , TextView tvPrice, TextView tvOriPrice, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvPrice = tvPrice;
        this.tvOriPrice = tvOriPrice;
        this.tvTotal = tvTotal;
    }


    /**
     * Implemented by the concrete subclass that inflate and bind return.
     */
    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    @Nullable
    public OrderModel getOrderModel() {
        return orderModel;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to a subclass of this type.
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means no parent layout params are applied to the inflated view.
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_layout, null, false, component);
    }

    public static OrderDetailBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated order_detail_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (OrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.order_detail_layout);
    }
}
