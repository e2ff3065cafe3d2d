/*
 * Binds the part_disease_class layout, whose root is itself a ShapeTextView, so rootView and text
 * refer to the same object. inflate inflates the layout without attaching it, optionally adds it
 * to the parent, and passes it to bind, which casts the root instead of searching for children.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class PartDiseaseClassBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView text;

  private PartDiseaseClassBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartDiseaseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartDiseaseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater take layout params from it and still
    // return the ShapeTextView itself.
    View root = inflater.inflate(R.layout.part_disease_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartDiseaseClassBinding bind(@NonNull View rootView) {
    // This explicit check fails before the cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the text view. A layout with a different root
    // type fails here with ClassCastException.
    ShapeTextView text = (ShapeTextView) rootView;

    return new PartDiseaseClassBinding((ShapeTextView) rootView, text);
  }
}
