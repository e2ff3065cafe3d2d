/*
 * Holds typed references to the child views of the circle_video_item layout, found by id: two
 * ImageViews, two SimpleDraweeViews and four TextViews under a ShapeConstraintLayout root.
 * Instances come either from inflate, which builds the layout and then calls bind, or from bind on
 * a root that is already inflated. Because the constructor is private, every instance has passed
 * bind's id checks.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircleVideoItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private CircleVideoItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgLike, @NonNull ImageView imgView, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvVideoCover, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgView = imgView;
    this.sdvAvatar = sdvAvatar;
    this.sdvVideoCover = sdvVideoCover;
    this.tvDoctorName = tvDoctorName;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself. That way inflate returns the
    // layout root rather than the parent, and bind can run on the root.
    View root = inflater.inflate(R.layout.circle_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. The first lookup that returns null breaks out of
    // the labeled block with id still naming the missing view.
    missingId: {
      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_video_cover;
      SimpleDraweeView sdvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // This id comes from the mvvmhabit library's R class, not from this app's R.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new CircleVideoItemBinding((ShapeConstraintLayout) rootView, imgLike, imgView,
          sdvAvatar, sdvVideoCover, tvDoctorName, tvLikeNum, tvTitle, tvViewCount);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
