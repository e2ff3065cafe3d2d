/*
 * Binds the course_study_record_detail_item layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the five child views by id and wraps them, together
 * with the root, in a new instance. All fields are final and set once, so a binding always holds
 * the views found when bind ran.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public final class CourseStudyRecordDetailItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeLinearLayout llContainer;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvProgress;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private CourseStudyRecordDetailItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShapeLinearLayout llContainer, @androidx.annotation.NonNull TextView tvDesc,
      @androidx.annotation.NonNull TextView tvProgress, @androidx.annotation.NonNull TextView tvTime, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CourseStudyRecordDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CourseStudyRecordDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind always receives the item's own root and not
    // the parent; attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.course_study_record_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CourseStudyRecordDetailItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name
    int id;
    // Each step stores its id before searching, and any null result breaks out of this block to
    // the code below. The exception therefore names the first view, in declaration order, that the
    // layout lacks.
    missingId: {
      id = R.id.ll_container;
      ShapeLinearLayout llContainer = (ShapeLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from the mvvmhabit library's R class rather than the app's, so the layout
      // must give the title view that same resource id.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a view tree whose root is a ConstraintLayout; any other
      // root throws ClassCastException here.
      return new CourseStudyRecordDetailItemBinding((ConstraintLayout) rootView, llContainer,
          tvDesc, tvProgress, tvTime, tvTitle);
    }
    // getResourceName turns the stored int id into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
