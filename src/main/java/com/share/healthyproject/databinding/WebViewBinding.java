/*
 * Abstract data binding base for the base web view layout, holding nine views of a title bar and
 * content container plus a bindable BaseWebViewModel. The static inflate and bind methods go
 * through ViewDataBinding with the activity_base_webview layout id, letting the library build the
 * concrete subclass, which must also implement setViewModel. Two accessors at the end return
 * existing view fields under other names.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.webview.BaseWebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView moreImage;

  /**
   * getViewModel returns this field as stored; it is null until a model is assigned.
   */
  @Bindable
  public BaseWebViewModel mViewModel;

  /**
   * Parameter order differs from field order, so a subclass must pass each view in the position of
   * the matching parameter; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView closeImage, ImageView moreImage, FrameLayout container,
      LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout titleLayout,
      TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.container = container;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

  @Nullable
  public BaseWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the root must be non-null, and with false
    // it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates for the view, and the cast
    // narrows the generic result, so the view must be the root of activity_base_webview.
    return (WebViewBinding)bind(component, view, R.layout.activity_base_webview);
  }
  /** The right icon (more_icon), under the name the report and bad-habit pages read it by. */
  public ImageView getIvRightImage() {
    return moreImage;
  }

  /** The title bar (rl_toolbar), under the name the report pages read it by. */
  public RelativeLayout getRlToolbar() {
    return titleLayout;
  }
}
