/*
 * Holds typed references to the views of the course_bought_list_item_detail layout, found by id:
 * an ImageView, a LinearLayout, two ShapeTextViews, three TextViews and a ShapeLinearLayout, plus
 * the root. inflate builds the layout and hands its root to bind. bind resolves each required
 * child in order and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseBoughtListItemDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgExtend;

  @NonNull
  public final LinearLayout llPlayBack;

  @NonNull
  public final ShapeConstraintLayout rlContainer;

  @NonNull
  public final ShapeTextView stvFreeWatch;

  @NonNull
  public final ShapeTextView stvStudyStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ShapeLinearLayout viewLine;

  private CourseBoughtListItemDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgExtend, @NonNull LinearLayout llPlayBack,
      @NonNull ShapeConstraintLayout rlContainer, @NonNull ShapeTextView stvFreeWatch,
      @NonNull ShapeTextView stvStudyStatus, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvVideoTime, @NonNull ShapeLinearLayout viewLine) {
    this.rootView = rootView;
    this.imgExtend = imgExtend;
    this.llPlayBack = llPlayBack;
    this.rlContainer = rlContainer;
    this.stvFreeWatch = stvFreeWatch;
    this.stvStudyStatus = stvStudyStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvVideoTime = tvVideoTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBoughtListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBoughtListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the root itself. The view is added
    // to parent by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.course_bought_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBoughtListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Records each id before its lookup. The first lookup that returns null leaves the labeled
    // block, and the id still names the view that was not found.
    missingId: {
      id = R.id.img_extend;
      ImageView imgExtend = ViewBindings.findChildViewById(rootView, id);
      if (imgExtend == null) {
        break missingId;
      }

      id = R.id.ll_play_back;
      LinearLayout llPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (llPlayBack == null) {
        break missingId;
      }

      // rlContainer is the root view itself, so it needs no lookup and cannot be missing.
      ShapeConstraintLayout rlContainer = (ShapeConstraintLayout) rootView;

      id = R.id.stv_free_watch;
      ShapeTextView stvFreeWatch = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeWatch == null) {
        break missingId;
      }

      id = R.id.stv_study_status;
      ShapeTextView stvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      ShapeLinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CourseBoughtListItemDetailBinding((ShapeConstraintLayout) rootView, imgExtend,
          llPlayBack, rlContainer, stvFreeWatch, stvStudyStatus, tvName, tvStatus, tvVideoTime,
          viewLine);
    }
    // Converts the numeric id into its resource name so the exception message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
