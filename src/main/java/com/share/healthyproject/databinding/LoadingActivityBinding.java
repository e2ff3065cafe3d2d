/*
 * Gives data binding access to the activity_loading layout, which exposes no named views here,
 * only a bindable LoadingViewModel. The inflate and bind overloads pass through to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Where no component
 * is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.loading.LoadingViewModel;

public abstract class LoadingActivityBinding extends ViewDataBinding {
  @Bindable
  public LoadingViewModel viewModel;

  /**
   * Only the base-class arguments are taken, since the layout has no view fields to store.
   */
  public LoadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, bindingComponent);
  }

  public static LoadingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type after ViewDataBinding builds the binding for
    // activity_loading.
    return (LoadingActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_loading);
  }

  @NonNull
  @Deprecated
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, null, false, bindingComponent);
  }

  @Nullable
  public LoadingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);
}
