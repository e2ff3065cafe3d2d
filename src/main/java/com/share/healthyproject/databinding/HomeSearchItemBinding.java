/*
 * Holds typed references to the delete icon and name text of one search-history item whose root is
 * a ShapeConstraintLayout. inflate builds the item from its layout and calls bind, which either
 * returns the holder or throws naming the first required child it could not find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSearchItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgDeleteItem;

  @NonNull
  public final TextView tvName;

  private HomeSearchItemBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ImageView imgDeleteItem, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.imgDeleteItem = imgDeleteItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete_item;
      ImageView imgDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ShapeConstraintLayout.
      return new HomeSearchItemBinding((ShapeConstraintLayout) rootView, imgDeleteItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this point means that one of the lookups above returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching it, so that bind runs before the view is added.
    View root = inflater.inflate(R.layout.home_search_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
