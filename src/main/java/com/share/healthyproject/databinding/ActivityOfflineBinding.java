/*
 * Binds the activity_offline layout to an OfflineViewModel. Callers get an instance by inflating
 * the layout or by binding a view that already exists, and then call setViewModel, whose body is
 * supplied by a concrete subclass. Every bind and inflate overload ends in one of two
 * ViewDataBinding helpers, called with R.layout.activity_offline. The overloads that take no
 * component argument fill in DataBindingUtil's default component. The two view fields are fixed
 * when the object is built, and viewModel is the only state that can change.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.viewmodel.OfflineViewModel;

public abstract class ActivityOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LayoutToolbarBinding titleBarInclude;

  @Bindable
  public OfflineViewModel viewModel;

  /**
   * The constructor only stores the views it receives. titleBarInclude is the binding of an
   * included toolbar layout, so the toolbar's own views are reached through it and not through
   * this class.
   */
  public ActivityOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LayoutToolbarBinding titleBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleBarInclude = titleBarInclude;
  }

  /**
   * Use this for a view already inflated from activity_offline. It passes the default component on
   * to the deprecated two-argument overload.
   */
  public static ActivityOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineBinding)bind(component, view, R.layout.activity_offline);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_offline under root and attaches it only when attachToRoot
    // is true. Its result is cast because the helper returns the general ViewDataBinding type.
    return (ActivityOfflineBinding)inflateInternal(inflater, R.layout.activity_offline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOfflineBinding)inflateInternal(inflater, R.layout.activity_offline, null, false, component);
  }

  /**
   * Left abstract. getViewModel below only reads the viewModel field, so it returns null until
   * something has stored a model there.
   */
  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return viewModel;
  }
}
