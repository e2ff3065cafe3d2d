/*
 * Binds the list player item layout, whose FrameLayout root holds a thumbnail image. inflate
 * creates the tree and passes it to bind, which resolves the thumbnail by id and, when it is
 * absent, throws with the resource name.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class ListPlayerRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout container;

  private ListPlayerRecyclerviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgThumb, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens below when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    int id;
    // The thumbnail lookup is the only step that can break out, so any thrown error names
    // img_thumb.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Obtained by a cast rather than a lookup. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      // rootView and container are the same object, so a change made through either field affects
      // one view.
      return new ListPlayerRecyclerviewItemBinding((FrameLayout) rootView, imgThumb, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
