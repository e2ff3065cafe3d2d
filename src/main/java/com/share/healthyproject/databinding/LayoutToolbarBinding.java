/*
 * Gives typed access to the shared toolbar layout's two image views, the Toolbar, and the title
 * and right text views, plus a bindable ToolbarViewModel. All static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_toolbar, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. How the view model reaches the
 * views is decided by the concrete subclass's setViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract data-binding base for layout_toolbar. YouzanWebBindingImpl casts its included toolbar to
 * this type.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView rightView;

  /**
   * Null until setViewModel runs. YouzanWebBindingImpl passes null here when it has no model.
   */
  @Bindable
  public ToolbarViewModel mViewModel;

  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, Toolbar toolbar, TextView titleView,
      TextView rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.rightView = rightView;
  }

  /**
   * This method is abstract, so each concrete subclass decides how the model is stored and
   * applied. YouzanWebBindingImpl calls it during executeBindings with the model's
   * toolbarViewModel.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation. This one passes the parent and the attach
    // flag through, while the two-argument form uses no parent and no attachment.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is a LayoutToolbarBinding.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
