/*
 * Declares the view fields and factory methods for the notification_layout data-binding layout,
 * and leaves setNotificationModel to a concrete subclass. Every static bind and inflate method
 * goes through ViewDataBinding with R.layout.notification_layout and casts the result to this
 * type. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.share.healthyproject.ui.mine.info.NotificationModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class NotificationBinding extends ViewDataBinding{

    //刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    //列表
    @NonNull
    public final RecyclerView recyclerView;

    //标题栏
    @NonNull
    public final SimpleTitleBarView titleBar;

    @Bindable
    public NotificationModel notificationModel;

    public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SmartRefreshLayout refreshLayout,
                                  RecyclerView recyclerView,
                                  SimpleTitleBarView titleBar) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public static NotificationBinding bind(@NonNull View view){
        // Binds an already inflated notification_layout view, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent){
        // Asks ViewDataBinding for the binding of this view under the notification_layout id, then
        // casts it to this type.
        return (NotificationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.notification_layout);
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot){
        // Inflates through inflateAttachedWithComponent, passing the default component.
        return inflateAttachedWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent){
        // With attachToRoot true, the inflated views are added to parent.
        return (NotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_layout, parent, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NotificationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // Passes no parent and no attach, so the root view is created detached.
        return (NotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_layout, null, false, bindingComponent);
    }

    @Nullable
    public NotificationModel getNotificationModel() {
        return notificationModel;
    }

    /**
     * The subclass decides how setting the model updates views and dirty state.
     */
    public abstract void setNotificationModel(@Nullable NotificationModel viewModel);

}
