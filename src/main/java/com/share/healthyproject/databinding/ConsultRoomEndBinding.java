/*
 * Data-binding holder for the consult_room_end layout that gives typed access to its views. The
 * constructor receives seven views but fills twelve public fields, because five fields are second
 * names for views already held: ctlEndContainer, ivAnchorHead, tvAnchorName, tvDuration and
 * ivClose share objects with clContent, photoView, tvAction, tvTitle and ivChat. The inflate and
 * bind overloads resolve the default binding component when none is given and hand
 * R.layout.consult_room_end to ViewDataBinding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConsultRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout ctlEndContainer;

  @NonNull
  public final SimpleDraweeView ivAnchorHead;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView ivClose;

  /**
   * The seven arguments are assigned by name, so a caller must pass them in this parameter order;
   * clContent and rootLayout share a type, as do the three TextViews, and those would swap
   * silently if passed out of order.
   */
  public ConsultRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivChat, SimpleDraweeView photoView,
      ConstraintLayout rootLayout, TextView tvAction, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.ivChat = ivChat;
    this.photoView = photoView;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    // From here on each alias reads the same view as its source: setting text on tvDuration
    // changes tvTitle, and hiding ctlEndContainer hides clContent.
    this.ctlEndContainer = clContent;
    this.ivAnchorHead = photoView;
    this.tvAnchorName = tvAction;
    this.tvDuration = tvTitle;
    this.ivClose = ivChat;
  }

  @NonNull
  public static ConsultRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ConsultRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root when one is given, and attaches it only if attachToRoot is
    // true.
    return (ConsultRoomEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consult_room_end,
        root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ConsultRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConsultRoomEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consult_room_end,
        null, false, component);
  }

  public static ConsultRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultRoomEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConsultRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsultRoomEndBinding) ViewDataBinding.bind(component, view, R.layout.consult_room_end);
  }
}
