/*
 * Plain view binding for the school_course_item_view layout: a course image, a ShapeLinearLayout
 * and four text views under a ConstraintLayout root. inflate creates the hierarchy and hands the
 * root to bind. bind looks up the six views by id in order and returns a binding holding them, or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SchoolCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ShapeLinearLayout stvStudy;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is inflate or bind, after every lookup has
   * succeeded.
   */
  private SchoolCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCourse,
      @NonNull ShapeLinearLayout stvStudy, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseName, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgCourse = imgCourse;
    this.stvStudy = stvStudy;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseName = tvCourseName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the whole inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static SchoolCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added by hand when it is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.school_course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's children for the id; a null result jumps to the throw
      // below with id still set.
      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.stv_study;
      ShapeLinearLayout stvStudy = ViewBindings.findChildViewById(rootView, id);
      if (stvStudy == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new SchoolCourseItemBinding((ConstraintLayout) rootView, imgCourse, stvStudy,
          tvCourseCount, tvCourseName, tvStartTime, tvStatus);
    }
    // Only reached through a break, so id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
