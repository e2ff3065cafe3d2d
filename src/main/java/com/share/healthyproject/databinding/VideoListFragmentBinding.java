/*
 * Declares the data-binding holder for video_list_fragment_layout: a RelativeLayout root, a
 * progress bar, a refresh layout, a recycler view and a bindable CircleModel. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout ID, and the bind overloads
 * fetch the holder for an existing view. Each uses the default binding component unless one is
 * given. setCircleModel is abstract, so storing a model and requesting a rebind are left to a
 * subclass.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VideoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Backing value for getCircleModel; null until a model is set.
   */
  @Bindable
  public CircleModel mCircleModel;

  /**
   * Callers pass views in the order root layout, progress bar, refresh layout, recycler view. This
   * differs from the order the fields are declared in.
   */
  public VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressBar, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setCircleModel(@Nullable CircleModel model);

  @Nullable
  public CircleModel getCircleModel() {
    return mCircleModel;
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view: it goes through the overload that passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the deprecated four-argument overload, with the default binding component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_list_fragment_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_list_fragment_layout, null, false, _bindingComponent);
  }

  public static VideoListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The holder is looked up by the video_list_fragment_layout ID, so the view must be the root
    // of a tree inflated from that layout.
    return (VideoListFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.video_list_fragment_layout);
  }
}
