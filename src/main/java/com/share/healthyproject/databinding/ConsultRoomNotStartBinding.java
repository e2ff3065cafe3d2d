/*
 * Holds references to the views of the consult_room_not_start layout and offers static inflate and
 * bind entry points that produce them. Every inflate overload ends in inflateInternal with that
 * layout, and bind wraps an already inflated view; each casts the result to this type. Three
 * fields are second names for views already held: ctlNotStartContainer, ivGif and ivClose point at
 * the same objects as containerLayout, loadingImage and backImage.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

/**
 * Abstract; a concrete subclass supplies the binding logic and passes the found views to the
 * constructor below.
 */
public abstract class ConsultRoomNotStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Same object as containerLayout, so a change made through either name shows through the other.
   */
  @NonNull
  public final ConstraintLayout ctlNotStartContainer;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivClose;

  /**
   * The local field count is the number of observed fields the subclass tracks and goes straight
   * to the parent.
   */
  public ConsultRoomNotStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView loadingImage, ImageView avatarImage,
      ImageView backImage, ConstraintLayout contentLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingImage = loadingImage;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    // The aliases are filled from the same arguments, so they always match their counterparts.
    this.ctlNotStartContainer = containerLayout;
    this.ivGif = loadingImage;
    this.ivClose = backImage;
  }

  @NonNull
  public static ConsultRoomNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ConsultRoomNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view whose root layout parameters
    // come from no parent.
    return (ConsultRoomNotStartBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consult_room_not_start, null, false, bindingComponent);
  }

  @NonNull
  public static ConsultRoomNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ConsultRoomNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConsultRoomNotStartBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.consult_room_not_start, root, attachToRoot, bindingComponent);
  }

  public static ConsultRoomNotStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ConsultRoomNotStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ConsultRoomNotStartBinding)bind(bindingComponent, view, R.layout.consult_room_not_start);
  }
}
