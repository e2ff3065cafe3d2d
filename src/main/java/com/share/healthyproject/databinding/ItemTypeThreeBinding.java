/*
 * Holds the views of item_type_three. inflate builds the tree and attaches it only when asked.
 * bind checks that both text views exist before returning a holder rooted at the
 * ShapeConstraintLayout.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelNameText;

  @NonNull
  public final TextView nameText;

  private ItemTypeThreeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView labelNameText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.labelNameText = labelNameText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the message names
    // the first missing view. For example, a tree that lacks only tv_name passes the tv_label_name
    // check and throws naming tv_name.
    missingId: {
      id = R.id.tv_label_name;
      AppCompatTextView labelNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelNameText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemTypeThreeBinding((ShapeConstraintLayout) rootView, labelNameText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
