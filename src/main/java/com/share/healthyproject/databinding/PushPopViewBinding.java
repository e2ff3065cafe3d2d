/*
 * Holds the four views of push_pop_view_layout: a background image, an open-push button, a
 * subtitle and a title. inflate creates the tree, and bind checks each required child in turn.
 * bind then returns a holder rooted at the ShapeConstraintLayout, or throws with the resource name
 * of the first missing ID.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PushPopViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ShapeTextView openPushButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private PushPopViewBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ShapeTextView openPushButton, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.openPushButton = openPushButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.push_pop_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushPopViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the view that was not found.
    // For example, with tv_open_push missing, the image check passes and the message names
    // tv_open_push.
    missingId: {
      id = R.id.img_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tv_open_push;
      ShapeTextView openPushButton = ViewBindings.findChildViewById(rootView, id);
      if (openPushButton == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The title ID comes from the me.goldze.mvvmhabit R class rather than this app's R, so the
      // layout's title view must carry that ID.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; any other root type throws ClassCastException.
      return new PushPopViewBinding((ShapeConstraintLayout) rootView, bgImage, openPushButton,
          subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
