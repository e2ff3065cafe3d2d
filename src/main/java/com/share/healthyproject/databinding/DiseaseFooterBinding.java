/*
 * View binding for disease_footer_layout, which exposes no child views, only its LinearLayout
 * root; inflate builds the view and bind wraps it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiseaseFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DiseaseFooterBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiseaseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseaseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the footer itself, then attach it manually
    // if asked; a true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.disease_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseaseFooterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new DiseaseFooterBinding((LinearLayout) rootView);
  }
}
