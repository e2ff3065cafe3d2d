/*
 * Holds final references to the views of the school_course_bought_item_view layout, nine children
 * under a ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind
 * looks up the children in a fixed order and throws at the first one missing. Otherwise it passes
 * every view to the private constructor. Some field names differ from their ids, so changing an id
 * means editing the matching lookup in bind rather than the field.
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

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public final class SchoolCourseBoughtItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id cl in bind; this is a child ConstraintLayout found below the root, separate
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCourse;

  /**
   * Filled from id line in bind, and kept as a plain View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as ShapeLinearLayout, so the view with id stv_study must be that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout stvStudy;

  @NonNull
  public final SuperTextView stvWrite;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after all nine lookups succeed, so no argument is null.
   */
  private SchoolCourseBoughtItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgCourse, @NonNull View divider,
      @NonNull ShapeLinearLayout stvStudy, @NonNull SuperTextView stvWrite,
      @NonNull TextView tvCourseCount, @NonNull TextView tvCourseName,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.imgCourse = imgCourse;
    this.divider = divider;
    this.stvStudy = stvStudy;
    this.stvWrite = stvWrite;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseName = tvCourseName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCourseBoughtItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCourseBoughtItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the item root, not parent, which bind can
    // then cast.
    View root = inflater.inflate(R.layout.school_course_bought_item_view, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCourseBoughtItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id holding the failed lookup; the order is cl, img_course,
    // line, stv_study, stv_write, then the four text views, so a missing cl hides any later gaps.
    missingId: {
      id = R.id.cl;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stv_study;
      ShapeLinearLayout stvStudy = ViewBindings.findChildViewById(rootView, id);
      if (stvStudy == null) {
        break missingId;
      }

      id = R.id.stv_write;
      SuperTextView stvWrite = ViewBindings.findChildViewById(rootView, id);
      if (stvWrite == null) {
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

      // The root is cast only after all nine lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SchoolCourseBoughtItemViewBinding((ConstraintLayout) rootView, container, imgCourse,
          divider, stvStudy, stvWrite, tvCourseCount, tvCourseName, tvStartTime, tvStatus);
    }
    // getResourceName resolves the id to its package:type/entry name, so a missing line view is
    // reported by a name ending in id/line, the id and not the field name divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
