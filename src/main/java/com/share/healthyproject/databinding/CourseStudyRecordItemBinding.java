/*
 * View binding for course_study_record_item. bind looks up the time image, the list and the time
 * text under a ConstraintLayout root and wraps them, and both inflate overloads inflate the layout
 * and pass its root to bind. The lookups run in a fixed order inside a labeled block. At the first
 * view that is not found, the code breaks out with id still holding that view's resource id, and
 * that id's resource name goes into the exception message. The binding keeps no state beyond its
 * final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class CourseStudyRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  private CourseStudyRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeImage = timeImage;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStudyRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names exactly the missing view.
    // For example, if rv_list is absent, the message ends with the resource name of R.id.rv_list.
    missingId: {
      id = R.id.img_time;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new CourseStudyRecordItemBinding((ConstraintLayout) rootView, timeImage, recyclerView,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStudyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. This still applies
    // parent's layout parameters, and the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.course_study_record_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
