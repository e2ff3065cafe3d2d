/*
 * Wraps the part disease right layout, whose root is itself a RecyclerView and which exposes no
 * child views, so the holder carries only that root.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.share.healthyproject.R;

public final class PartDiseaseRightBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private PartDiseaseRightBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartDiseaseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartDiseaseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the root is attached below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.part_disease_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartDiseaseRightBinding bind(@NonNull View rootView) {
    // This is the only check; the cast throws ClassCastException if the root is not a
    // RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartDiseaseRightBinding((RecyclerView) rootView);
  }
}
