/*
 * Declares the data-binding holder for article_list_layout: a refresh layout, a recycler view, a
 * title bar and a bindable CircleModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and the bind overloads fetch the holder for
 * an existing view. Each uses the default binding component unless one is passed. setCircleModel
 * is abstract, so how a new model is stored and rebound is left to a concrete subclass.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ArticleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBarView titleBar;

  /**
   * Backing value for getCircleModel; it stays null until a model is set.
   */
  @Bindable
  public CircleModel mCircleModel;

  /**
   * The local field count tells ViewDataBinding how many observable local fields this layout's
   * binding tracks.
   */
  public ArticleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SimpleTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setCircleModel(@Nullable CircleModel model);

  @Nullable
  public CircleModel getCircleModel() {
    return mCircleModel;
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view: it goes through the overload that passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.article_list_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.article_list_layout, null, false, _bindingComponent);
  }

  public static ArticleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The holder is looked up by the article_list_layout ID, so the view must be the root of a
    // tree inflated from that layout.
    return (ArticleListLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.article_list_layout);
  }
}
