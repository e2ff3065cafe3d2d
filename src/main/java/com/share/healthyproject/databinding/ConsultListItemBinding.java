/*
 * Holds direct references to the views of the consult list item layout, so callers avoid repeated
 * lookups. Either inflate variant parses the layout and passes its root to bind. bind finds each
 * required child by id and builds the holder only when all are present; otherwise it throws
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor, so a holder keeps pointing at the view tree it was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class ConsultListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view object as rootView: bind casts the layout root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView consultingImage;

  @NonNull
  public final SimpleDraweeView avatarBgImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView statusText;

  private ConsultListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView consultingImage,
      @NonNull SimpleDraweeView avatarBgImage, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView startTimeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.consultingImage = consultingImage;
    this.avatarBgImage = avatarBgImage;
    this.nameText = nameText;
    this.numText = numText;
    this.startTimeText = startTimeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root
    // without adding it. Adding happens below only when asked, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.consult_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before checking the result. A break from this labeled block
    // therefore leaves id holding the view that was not found, which the code after the block
    // turns into a readable name.
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.img_consulting;
      // Lookups run in a fixed order and stop at the first null. For example, if tv_name and
      // tv_num are both absent, the error names tv_name only.
      ImageView consultingImage = ViewBindings.findChildViewById(rootView, id);
      if (consultingImage == null) {
        break missingId;
      }

      id = R.id.sdv_avatar_bg;
      SimpleDraweeView avatarBgImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarBgImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ConsultListItemBinding((ConstraintLayout) rootView, contentLayout,
          consultingImage, avatarBgImage, nameText, numText, startTimeText, statusText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
