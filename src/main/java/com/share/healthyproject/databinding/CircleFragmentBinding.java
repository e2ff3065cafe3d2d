/*
 * Declares the typed view references and the bindable CircleModel for circle_fragment_layout, and
 * leaves setModel to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getModel; the field is public and bindable, and this class itself never assigns it.
   */
  @Bindable
  public CircleModel circleModel;

  /**
   * The view fields are final and set only here, so a subclass must supply every view at
   * construction; _localFieldCount goes straight to ViewDataBinding.
   */
  public CircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer, MagicIndicator magicIndicator, ProgressBar progressBar,
      LinearLayout llContainer, View placeholderView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.llContainer = llContainer;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable CircleModel model);

  @Nullable
  public CircleModel getModel() {
    return circleModel;
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout resolves to a CircleFragmentBinding; a binding of any other type
    // throws ClassCastException.
    return (CircleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.circle_fragment_layout, null, false, component);
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.circle_fragment_layout, root, attachToRoot, component);
  }

  public static CircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one, with the same cast
    // requirement as inflate.
    return (CircleFragmentBinding) ViewDataBinding.bind(component, view, R.layout.circle_fragment_layout);
  }
}
