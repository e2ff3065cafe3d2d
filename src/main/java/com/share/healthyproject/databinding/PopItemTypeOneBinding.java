/*
 * Wraps the pop item layout, a ConstraintLayout holding a required ObserverEditText and a required
 * text view, in a view binding. Both inflate overloads end in bind, which looks up the edit field
 * first and the text view second. If either lookup fails, bind throws NullPointerException naming
 * that id; otherwise it builds the binding around the root.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopItemTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverEditText etName;

  @NonNull
  public final AppCompatTextView tvName;

  private PopItemTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverEditText etName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // manually and parent must be non-null.
    View root = inflater.inflate(R.layout.pop_item_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemTypeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported: if both views are missing, et_name is the one
    // named.
    missingId: {
      id = R.id.et_name;
      ObserverEditText etName = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new PopItemTypeOneBinding((ConstraintLayout) rootView, etName, tvName);
    }
    // Converts the recorded numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
