/*
 * Binds the home hot course item layout: inflate creates the ConstraintLayout root, and bind looks
 * up eight child views by id and stores them in public final fields for callers to fill. bind
 * checks the views one at a time in a fixed order and throws on the first one that is absent, so a
 * binding it returns never holds a null view field.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class HomeHotCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeImage;

  @NonNull
  public final SimpleDraweeView coverView;

  @NonNull
  public final ShapeTextView studyButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView studyCountText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView signText;

  private HomeHotCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeImage, @NonNull SimpleDraweeView coverView,
      @NonNull ShapeTextView studyButton, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView studyCountText, @NonNull TextView teacherText, @NonNull TextView signText) {
    this.rootView = rootView;
    this.freeImage = freeImage;
    this.coverView = coverView;
    this.studyButton = studyButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.studyCountText = studyCountText;
    this.teacherText = teacherText;
    this.signText = signText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; a true attachToParent needs a non-null parent,
    // because the root is then added by hand with addView.
    View root = inflater.inflate(R.layout.home_hot_course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break the id still names the view
      // that was not found. For example, a missing cover image leaves id at R.id.sdv_course_cover
      // and no later view is searched.
      id = R.id.img_course_free;
      // The lookup result is cast to the field's type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out of the block.
      ImageView freeImage = ViewBindings.findChildViewById(rootView, id);
      if (freeImage == null) {
        break missingId;
      }

      id = R.id.sdv_course_cover;
      SimpleDraweeView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.stv_study;
      ShapeTextView studyButton = ViewBindings.findChildViewById(rootView, id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_course_study_count;
      TextView studyCountText = ViewBindings.findChildViewById(rootView, id);
      if (studyCountText == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView teacherText = ViewBindings.findChildViewById(rootView, id);
      if (teacherText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new HomeHotCourseItemBinding((ConstraintLayout) rootView, freeImage, coverView,
          studyButton, nameText, priceText, studyCountText, teacherText, signText);
    }
    // getResourceName returns the full package:id/name form, so the message names the missing
    // view, for example ending in id/tv_course_price when the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
