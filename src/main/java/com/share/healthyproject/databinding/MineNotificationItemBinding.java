/*
 * Finds the five views of the notification list item under a shape-layout root and keeps them in
 * final fields. inflate always inflates detached and, if asked, attaches the view itself so that
 * bind receives the item's root rather than the parent. bind looks up the children one at a time
 * and throws on the first one missing, naming its resource.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class MineNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ShapeTextView stvRedCircle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every view was found.
   */
  private MineNotificationItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgInfo, @NonNull ShapeTextView stvRedCircle, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.stvRedCircle = stvRedCircle;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here because inflating with true would return the parent, not the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.mine_notification_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNotificationItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.stv_red_circle;
      ShapeTextView stvRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (stvRedCircle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The title id comes from the library's R class, not the app's.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new MineNotificationItemBinding((ShapeConstraintLayout) rootView, imgInfo,
          stvRedCircle, tvDesc, tvTime, tvTitle);
    }
    // Reached only through a break; if tv_desc is absent, for example, id still holds R.id.tv_desc
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
