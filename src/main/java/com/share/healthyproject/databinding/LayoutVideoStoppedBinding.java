/*
 * Gives typed access to the views of the layout_video_stopped layout through a data binding with
 * no variables, so its only state is the set of view fields fixed at construction. The inflate
 * overloads pass through to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind. Both use the default binding component unless one is given. A caller
 * inflates or binds first, then works with the views through fields such as detailButton or
 * backButton.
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

public abstract class LayoutVideoStoppedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeLinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ShapeLinearLayout detailButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout backButton;

  public LayoutVideoStoppedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView imageView, FrameLayout frameLayout,
      ShapeLinearLayout linearLayout, ConstraintLayout containerLayout,
      AppCompatTextView textView, ShapeLinearLayout detailButton, ConstraintLayout container,
      AppCompatTextView titleText, FrameLayout backButton) {
    // The root and local field count go to the base class first; the ten view fields are final and
    // are assigned once, after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.containerLayout = containerLayout;
    this.textView = textView;
    this.detailButton = detailButton;
    this.container = container;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @NonNull
  public static LayoutVideoStoppedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and without attaching, so the
    // caller must add the root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated; when attachToParent is true, the root becomes
    // a child of parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_stopped, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoStoppedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_stopped, null, false, component);
  }

  public static LayoutVideoStoppedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoStoppedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_video_stopped, or the cast to this type fails.
    return (LayoutVideoStoppedBinding) ViewDataBinding.bind(component, view, R.layout.layout_video_stopped);
  }
}
