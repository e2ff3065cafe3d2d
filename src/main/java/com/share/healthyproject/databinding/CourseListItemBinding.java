/*
 * Binds the course_list_item layout, rooted at a ShapeConstraintLayout, to typed fields for its
 * status image, play-state layouts, live indicator, watch-playback layout and text views. inflate
 * builds the tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * looks up each child by id and builds the binding only if every one is present. If any lookup
 * comes back null, bind stops at that id and throws a NullPointerException naming its resource.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.view.LivingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root to fill both fields.
   */
  @NonNull
  public final ShapeConstraintLayout shapeRoot;

  @NonNull
  public final ImageView imgVideoStatus;

  @NonNull
  public final LinearLayout llPlayBack;

  @NonNull
  public final LinearLayout llPlayWait;

  @NonNull
  public final LinearLayout llPlaying;

  @NonNull
  public final LivingView llPlayingRight;

  @NonNull
  public final ShapeLinearLayout llWatchPlayBack;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CourseListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout shapeRoot, @NonNull ImageView imgVideoStatus,
      @NonNull LinearLayout llPlayBack, @NonNull LinearLayout llPlayWait,
      @NonNull LinearLayout llPlaying, @NonNull LivingView llPlayingRight,
      @NonNull ShapeLinearLayout llWatchPlayBack, @NonNull TextView tvAnchor,
      @NonNull TextView tvStartTime, @NonNull TextView tvTeacher, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.shapeRoot = shapeRoot;
    this.imgVideoStatus = imgVideoStatus;
    this.llPlayBack = llPlayBack;
    this.llPlayWait = llPlayWait;
    this.llPlaying = llPlaying;
    this.llPlayingRight = llPlayingRight;
    this.llWatchPlayBack = llWatchPlayBack;
    this.tvAnchor = tvAnchor;
    this.tvStartTime = tvStartTime;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can make layout params for it. Attaching is left to the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root serves as the shapeRoot view itself, so a root of another type throws
      // ClassCastException here, before any lookup.
      ShapeConstraintLayout shapeRoot = (ShapeConstraintLayout) rootView;

      id = R.id.img_video_status;
      // Lookups run in field order and the first null ends the block. For example, if ll_play_wait
      // is absent, id still holds R.id.ll_play_wait when the block is left, and the later ids are
      // never searched.
      ImageView imgVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoStatus == null) {
        break missingId;
      }

      id = R.id.ll_play_back;
      LinearLayout llPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (llPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_play_wait;
      LinearLayout llPlayWait = ViewBindings.findChildViewById(rootView, id);
      if (llPlayWait == null) {
        break missingId;
      }

      id = R.id.ll_playing;
      LinearLayout llPlaying = ViewBindings.findChildViewById(rootView, id);
      if (llPlaying == null) {
        break missingId;
      }

      id = R.id.ll_playing_right;
      LivingView llPlayingRight = ViewBindings.findChildViewById(rootView, id);
      if (llPlayingRight == null) {
        break missingId;
      }

      id = R.id.ll_watch_play_back;
      ShapeLinearLayout llWatchPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (llWatchPlayBack == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The title id is taken from the me.goldze.mvvmhabit R class rather than the app's own R.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is passed both as the private
      // root and as shapeRoot.
      return new CourseListItemBinding((ShapeConstraintLayout) rootView, shapeRoot, imgVideoStatus,
          llPlayBack, llPlayWait, llPlaying, llPlayingRight, llWatchPlayBack, tvAnchor, tvStartTime,
          tvTeacher, tvTitle, tvVideoTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // This runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
