/*
 * Abstract data binding for the simple title bar layout, holding its image, container and title
 * views. A subclass supplies the three views through the constructor. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.simple_title_bar_view, and the bind
 * overloads go through ViewDataBinding.bind. Both use the default binding component when none is
 * passed.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.share.healthyproject.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimpleTitleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields to
   * listen to.
   */
  public SimpleTitleBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the overload that inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit-component form that the three-argument overload forwards to with the default
    // component.
    return ViewDataBinding.<SimpleTitleBarViewBinding>inflateInternal(inflater, R.layout.simple_title_bar_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SimpleTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleBarViewBinding>inflateInternal(inflater, R.layout.simple_title_bar_view, null, false, component);
  }

  public static SimpleTitleBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTitleBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told the layout is simple_title_bar_view, and the cast assumes the
    // binding it returns is of this type.
    return (SimpleTitleBarViewBinding)ViewDataBinding.bind(component, view, R.layout.simple_title_bar_view);
  }
}
