/*
 * Wraps a layout whose root is a single SuperTextView, giving typed access to it: inflate builds
 * the view, then bind checks it and casts it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.share.healthyproject.R;

public final class FillHeaderViewBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  private FillHeaderViewBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FillHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters only; the root is
    // added by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fill_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a SuperTextView.
    return new FillHeaderViewBinding((SuperTextView) rootView);
  }
}
