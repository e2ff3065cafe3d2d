/*
 * View binding for item_type_one: a ShapeConstraintLayout root holding an ObserverEditText and an
 * AppCompatTextView. bind finds the edit field first, then the text view, and throws a
 * NullPointerException naming the first id it cannot find. inflate creates the layout, adds it to
 * a parent if asked, and binds it. Only final view references are kept.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

public final class ItemTypeOneBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ObserverEditText nameEdit;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemTypeOneBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ObserverEditText nameEdit, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a ShapeConstraintLayout for the cast in the return to succeed. Both
   * children are searched for beneath it.
   */
  @NonNull
  public static ItemTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      ObserverEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemTypeOneBinding((ShapeConstraintLayout) rootView, nameEdit, nameText);
    }
    // If et_name is missing, the break comes before tv_name is tried, so the message names et_name
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the item on its own, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The view is inflated against parent
    // but added only by the addView call that follows.
    View root = inflater.inflate(R.layout.item_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
