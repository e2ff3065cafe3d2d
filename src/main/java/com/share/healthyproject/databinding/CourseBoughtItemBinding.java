/*
 * View binding for the course_bought_list_item layout, whose root is a ShapeConstraintLayout.
 * inflate creates the view and delegates to bind. bind looks up nine required children by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The resulting
 * object only holds the views it found; the root is exposed both through getRoot and through the
 * public shapeLayout field.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.course.bought.CourseBoughtView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CourseBoughtItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CourseBoughtView courseBoughtView;

  @NonNull
  public final ImageView imgExtend;

  @NonNull
  public final ImageView imgPlaying;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeTextView stvFreeWatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private CourseBoughtItemBinding(@NonNull ShapeConstraintLayout root, @NonNull View bottomLine,
      @NonNull CourseBoughtView courseBoughtView, @NonNull ImageView imgExtend,
      @NonNull ImageView imgPlaying, @NonNull ImageView imgUnlock,
      @NonNull ShapeConstraintLayout shapeLayout, @NonNull RelativeLayout rlTop,
      @NonNull ShapeTextView stvFreeWatch, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.courseBoughtView = courseBoughtView;
    this.imgExtend = imgExtend;
    this.imgPlaying = imgPlaying;
    this.imgUnlock = imgUnlock;
    this.shapeLayout = shapeLayout;
    this.rlTop = rlTop;
    this.stvFreeWatch = stvFreeWatch;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while the call still returns the item view itself. Attaching by hand afterwards
    // keeps root pointing at the item rather than at the parent.
    View root = inflater.inflate(R.layout.course_bought_list_item, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBoughtItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.course_bought_view;
      CourseBoughtView courseBoughtView = ViewBindings.findChildViewById(rootView, id);
      if (courseBoughtView == null) {
        break missingId;
      }

      id = R.id.img_extend;
      ImageView imgExtend = ViewBindings.findChildViewById(rootView, id);
      if (imgExtend == null) {
        break missingId;
      }

      id = R.id.img_playing;
      ImageView imgPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaying == null) {
        break missingId;
      }

      id = R.id.img_unlock;
      ImageView imgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlock == null) {
        break missingId;
      }

      // No lookup happens here: shapeLayout is the root view itself, so it and root are the same
      // object and no missing-id check applies.
      ShapeConstraintLayout shapeLayout = (ShapeConstraintLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.stv_free_watch;
      ShapeTextView stvFreeWatch = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeWatch == null) {
        break missingId;
      }

      // This id is taken from the me.goldze.mvvmhabit R class rather than the app's, but the
      // lookup still searches this item's children.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a ShapeConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new CourseBoughtItemBinding((ShapeConstraintLayout) rootView, bottomLine,
          courseBoughtView, imgExtend, imgPlaying, imgUnlock, shapeLayout, rlTop, stvFreeWatch,
          tvTitle, viewTop);
    }
    // This is reached only through a break, and id still holds the last id tried. For example, if
    // imgPlaying is absent, id equals R.id.img_playing at the break, so the message names that
    // resource and img_unlock and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
