/*
 * Holds typed references to the refresh layout, list and title bar of test_layout, and a bindable
 * DebugViewModel. It also offers static factories that inflate the layout or bind an existing
 * view. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.test_layout,
 * and each bind overload ends in ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.share.healthyproject.ui.debug.test.DebugViewModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBarView titleBar;

  /**
   * Nothing in this class assigns it, so what getDebugViewModel returns depends on the
   * setDebugViewModel implementation.
   */
  @Bindable
  public DebugViewModel mDebugViewModel;

  public TestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, SimpleTitleBarView titleBar) {
    // The three views are stored in argument order. _localFieldCount goes to the base class
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setDebugViewModel(@Nullable DebugViewModel debugViewModel);

  @Nullable
  public DebugViewModel getDebugViewModel() {
    return mDebugViewModel;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast expects inflateInternal to return the binding for the layout whose id is passed
    // here.
    return (TestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.test_layout, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToParent false.
    return (TestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.test_layout, null, false, component);
  }

  public static TestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against test_layout, and the cast expects that
    // layout's binding type.
    return (TestLayoutBinding) ViewDataBinding.bind(component, view, R.layout.test_layout);
  }
}
