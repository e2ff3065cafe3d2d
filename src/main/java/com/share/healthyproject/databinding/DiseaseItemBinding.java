/*
 * Holds direct references to the image and name views of disease_any_item_layout, whose root must
 * be a LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class DiseaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgDisease;

  @NonNull
  public final TextView tvDiseaseName;

  private DiseaseItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgDisease,
      @NonNull TextView tvDiseaseName) {
    this.rootLayout = rootLayout;
    this.imgDisease = imgDisease;
    this.tvDiseaseName = tvDiseaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so the parent is
    // used here only for layout parameters. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.disease_any_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.img_disease;
      ImageView imgDisease = ViewBindings.findChildViewById(rootView, id);
      if (imgDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_name;
      TextView tvDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DiseaseItemBinding((LinearLayout) rootView, imgDisease, tvDiseaseName);
    }
    // Example: if img_disease is found but tv_disease_name is not, id holds tv_disease_name here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
