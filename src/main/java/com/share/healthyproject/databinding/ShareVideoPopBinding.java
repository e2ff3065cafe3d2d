/*
 * Binds the share_video_pop layout: a ConstraintLayout root holding a bottom panel, two share
 * icons with their labels, a title and a cancel button. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and then calls bind. bind looks up seven
 * children by id and either builds the binding or throws naming the first id it could not find.
 * There is no data-binding state, and the fields are fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class ShareVideoPopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bottomView;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView wechatCircleIcon;

  @NonNull
  public final ShapeTextView cancelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView wechatCircleText;

  private ShareVideoPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottomView, @NonNull ImageView wechatIcon,
      @NonNull ImageView wechatCircleIcon, @NonNull ShapeTextView cancelView,
      @NonNull TextView titleView, @NonNull TextView wechatText,
      @NonNull TextView wechatCircleText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.wechatIcon = wechatIcon;
    this.wechatCircleIcon = wechatCircleIcon;
    this.cancelView = cancelView;
    this.titleView = titleView;
    this.wechatText = wechatText;
    this.wechatCircleText = wechatCircleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false still lets the inflater take layout params from it while
    // returning the popup root itself.
    View root = inflater.inflate(R.layout.share_video_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The seven lookups run in field order, and any null breaks out to the error path below with
    // id still set to that lookup's id. If both the cancel button and the title are missing, only
    // stv_cancel is reported, because it is looked up first.
    missingId: {
      id = com.share.healthyproject.R.id.ctl_bottom_view;
      ShapeConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.share.healthyproject.R.id.img_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = com.share.healthyproject.R.id.img_wechat_circle_friends;
      ImageView wechatCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleIcon == null) {
        break missingId;
      }

      id = com.share.healthyproject.R.id.stv_cancel;
      ShapeTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // This id comes from the me.goldze.mvvmhabit R class, not this app's, so the title view must
      // carry that library id to be found.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.share.healthyproject.R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = com.share.healthyproject.R.id.tv_wechat_circle_friends;
      TextView wechatCircleText = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root must be one. bottomView is a
      // child ShapeConstraintLayout, not the root.
      return new ShareVideoPopBinding((ConstraintLayout) rootView, bottomView, wechatIcon,
          wechatCircleIcon, cancelView, titleView, wechatText, wechatCircleText);
    }
    // Builds the full resource name of the failed id, such as one ending in id/tv_wechat, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
