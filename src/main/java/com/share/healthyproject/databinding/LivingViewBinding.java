/*
 * Gives typed access to the living indicator layout: a ShapeLinearLayout root holding one required
 * image. Inflation hands the root to bind, which looks up the image by id. If the image is absent,
 * bind throws NullPointerException with the id's resource name, so a built holder has both views.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public final class LivingViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgLiving;

  private LivingViewBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imgLiving) {
    this.rootView = rootView;
    this.imgLiving = imgLiving;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.living_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that the failure path after the labeled block can name
    // the view that was not found.
    missingId: {
      id = R.id.img_living;
      ImageView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new LivingViewBinding((ShapeLinearLayout) rootView, imgLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
