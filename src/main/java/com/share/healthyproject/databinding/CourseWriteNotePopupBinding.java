/*
 * Holds final, typed references to the views of the course_write_note_popup layout. inflate
 * creates that layout and passes the root to bind. bind looks up the note input, close button,
 * bottom container, input count, publish button and title in turn, throws on the first one
 * missing, and otherwise builds the binding around a ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

public final class CourseWriteNotePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverEditText etInputNote;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no argument is null.
   */
  private CourseWriteNotePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverEditText etInputNote, @NonNull ImageView imgClose,
      @NonNull LinearLayout llBottomContainer, @NonNull TextView tvInputCount,
      @NonNull ShapeTextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputNote = etInputNote;
    this.imgClose = imgClose;
    this.llBottomContainer = llBottomContainer;
    this.tvInputCount = tvInputCount;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWriteNotePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWriteNotePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the new root, which bind needs, rather than
    // parent; a caller that asks to attach must pass a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_write_note_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWriteNotePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks straight to the throw below with id set to the lookup that failed;
    // lookups after it are not run, so a layout missing several views reports only the first of
    // them in this order.
    missingId: {
      id = R.id.et_input_note;
      ObserverEditText etInputNote = ViewBindings.findChildViewById(rootView, id);
      if (etInputNote == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The title id is taken from the me.goldze.mvvmhabit R class while the layout is this app's,
      // so a child must carry that library's id value for the lookup to find it.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CourseWriteNotePopupBinding((ConstraintLayout) rootView, etInputNote, imgClose,
          llBottomContainer, tvInputCount, tvPublish, tvTitle);
    }
    // The id is turned into its package:type/entry name, so the exception names the missing view,
    // such as one ending in id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
