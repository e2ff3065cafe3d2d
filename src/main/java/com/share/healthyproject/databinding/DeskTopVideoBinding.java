/*
 * Holds final references to the views of the layout_desk_top_video layout, among them two
 * FrameLayout containers, a cover image and a MarqueeView. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id and bind overloads in ViewDataBinding.bind.
 * No bindable variable is declared, so callers work with the views directly.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class DeskTopVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * flContainer and videoContainer are both FrameLayouts, so the compiler will not catch the two
   * being swapped.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final ShapeLinearLayout llShareMarquee;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * _localFieldCount is passed straight to the base class; the view arguments are stored as given
   * in final fields.
   */
  public DeskTopVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clBottom, FrameLayout flContainer,
      AppCompatImageView ivCover, ShapeLinearLayout llInfo, MarqueeView marqueeView,
      AppCompatTextView tvNotice, ShapeLinearLayout llShareMarquee, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.marqueeView = marqueeView;
    this.tvNotice = tvNotice;
    this.llShareMarquee = llShareMarquee;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static DeskTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeskTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeskTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_desk_top_video, the layout whose views these fields reference;
    // attachToParent true adds the root to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_desk_top_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeskTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_desk_top_video, null, false, component);
  }

  public static DeskTopVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeskTopVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating, looking the binding up by
    // layout_desk_top_video.
    return (DeskTopVideoBinding)bind(component, view, R.layout.layout_desk_top_video);
  }
}
