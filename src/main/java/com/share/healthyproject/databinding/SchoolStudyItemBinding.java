/*
 * View binding for school_study_item_view: a ConstraintLayout root with a divider view, a
 * LinearLayout container and three text views. inflate creates the item and hands it to bind. bind
 * finds the five children by id in order and, at the first missing one, throws a
 * NullPointerException carrying that id's resource name.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SchoolStudyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView contentDesc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDesc;

  private SchoolStudyItemBinding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull LinearLayout topContainer, @NonNull TextView contentDesc, @NonNull TextView time,
      @NonNull TextView timeDesc) {
    this.root = root;
    this.line = line;
    this.topContainer = topContainer;
    this.contentDesc = contentDesc;
    this.time = time;
    this.timeDesc = timeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SchoolStudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's layout parameters while
    // returning the item view; addView attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.school_study_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolStudyItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The field name line differs from its id, line_view, and the text view fields likewise drop
      // the tv_ prefix of their ids.
      id = R.id.line_view;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView contentDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView timeDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new SchoolStudyItemBinding((ConstraintLayout) rootView, line, topContainer,
          contentDesc, time, timeDesc);
    }
    // If tv_time is missing, id was last set to R.id.tv_time, so the message names it and
    // tv_time_desc is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
