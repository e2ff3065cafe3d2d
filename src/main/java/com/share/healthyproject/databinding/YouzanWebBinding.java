/*
 * Declares the typed references for activity_youzan_web: a nested LayoutToolbarBinding for the
 * title bar, the YouzanBrowser view, and a bindable YouzanWebViewModel that a concrete subclass
 * sets through setModel. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they use DataBindingUtil's default component.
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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.webview.YouzanWebViewModel;
import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class YouzanWebBinding extends ViewDataBinding {
  /**
   * The title bar is held as its own binding object rather than a plain view, so its child views
   * are reached through titleBar.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final YouzanBrowser browser;

  @Bindable
  public YouzanWebViewModel model;

  /**
   * Both references are final and are set once here by the subclass constructor.
   */
  public YouzanWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding titleBar, YouzanBrowser browser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.browser = browser;
  }

  public abstract void setModel(@Nullable YouzanWebViewModel model);

  /**
   * Returns whatever the model field holds at the moment, which is null until something assigns
   * it.
   */
  @Nullable
  public YouzanWebViewModel getModel() {
    return model;
  }

  @NonNull
  public static YouzanWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is cast to YouzanWebBinding, so the layout must resolve to this binding type or a
    // ClassCastException follows.
    return (YouzanWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_youzan_web, null, false, component);
  }

  @NonNull
  public static YouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (YouzanWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_youzan_web, root, attachToRoot, component);
  }

  public static YouzanWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouzanWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id tells the
    // framework which binding class to produce.
    return (YouzanWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_youzan_web);
  }
}
