/*
 * Declares the abstract data-binding base for the nurse project layout. It holds a RecyclerView, a
 * SimpleTitleBarView and a bindable MineViewModel, and leaves setViewModel to a subclass. The
 * inflate and bind overloads all resolve R.layout.nurse_project_layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.MineViewModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class NurseProjectLayoutBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  public MineViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBarView titleBar;

  public NurseProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SimpleTitleBarView titleBar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the model here, and may use it to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NurseProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NurseProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NurseProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for attachment only when attachToRoot is true. The result is cast to this
    // abstract type.
    return (NurseProjectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_project_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NurseProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (NurseProjectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_project_layout, null, false, component);
  }

  public static NurseProjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NurseProjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nurse_project_layout layout, and the result is cast to this
    // type.
    return (NurseProjectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.nurse_project_layout);
  }
}
