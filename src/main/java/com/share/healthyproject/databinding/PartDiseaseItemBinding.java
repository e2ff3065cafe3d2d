/*
 * Holds the views of one disease item for an adapter. inflate builds R.layout.part_disease_item
 * and passes the root to bind, which looks up the icon and the name by id. The container field is
 * the root view itself, cast to ShapeConstraintLayout, so container and getRoot return the same
 * object.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartDiseaseItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgDiseaseIcon;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView tvDiseaseName;

  private PartDiseaseItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView imgDiseaseIcon, @NonNull ShapeConstraintLayout container,
      @NonNull TextView tvDiseaseName) {
    this.rootView = rootView;
    this.imgDiseaseIcon = imgDiseaseIcon;
    this.container = container;
    this.tvDiseaseName = tvDiseaseName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the view by hand; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.part_disease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartDiseaseItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_disease_icon;
      // If the icon is missing, the loop exits with id still holding img_disease_icon, which the
      // message then names.
      SimpleDraweeView imgDiseaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDiseaseIcon == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step can never be reported as missing; a root of
      // another type throws ClassCastException instead.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.tv_disease_name;
      TextView tvDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      return new PartDiseaseItemBinding((ShapeConstraintLayout) rootView, imgDiseaseIcon, container,
          tvDiseaseName);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
