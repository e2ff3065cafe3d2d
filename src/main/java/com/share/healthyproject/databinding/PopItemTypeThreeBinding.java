/*
 * View binding for pop_item_type_three: a ConstraintLayout root with a label text and a name text.
 * bind looks up tv_label_name and then tv_name, and throws a NullPointerException carrying the
 * resource name of the first id it cannot find. The inflate overloads inflate the layout, add it
 * to a parent if requested, and finish in bind. The binding holds only final view references.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class PopItemTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabelName;

  @NonNull
  public final TextView tvName;

  private PopItemTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabelName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up before the name, so when both are absent the exception names
      // tv_label_name.
      id = R.id.tv_label_name;
      AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PopItemTypeThreeBinding((ConstraintLayout) rootView, tvLabelName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root keeps parent's layout parameters
    // without being attached. A true attachToParent then adds it, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_item_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
