/*
 * Binding base for video_fragment_layout. It exposes a ConstraintLayout root, an ImageView, a
 * LinearLayout, a MagicIndicator, a divider and a ViewPager, along with a bindable CircleModel.
 * All bind and inflate overloads go through ViewDataBinding.bind or inflateInternal for that one
 * layout. Callers that omit a component get DataBindingUtil's default component. The six views are
 * fixed at construction. model is the only mutable state, written by the abstract setModel in a
 * concrete subclass and returned by getModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The divider is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getModel returns this field. It is null until setModel or a direct assignment fills it.
   */
  @Bindable
  public CircleModel model;

  /**
   * The constructor stores the six views in the order they are passed. Callers must supply them in
   * exactly this sequence, because several parameters share the View supertype.
   */
  public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, LinearLayout linearLayout,
      MagicIndicator magicIndicator, View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.magicIndicator = magicIndicator;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from video_fragment_layout. The default-component overload
    // above forwards here.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment_layout);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates video_fragment_layout under root and attaches it only when
    // attachToRoot is true. The general binding it returns is narrowed by the cast.
    return (VideoFragmentBinding)inflateInternal(inflater, R.layout.video_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoFragmentBinding)inflateInternal(inflater, R.layout.video_fragment_layout, null, false, component);
  }

  /**
   * Left abstract for a concrete subclass. getModel below only reads the model field.
   */
  public abstract void setModel(@Nullable CircleModel model);

  @Nullable
  public CircleModel getModel() {
    return model;
  }
}
