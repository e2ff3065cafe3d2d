/*
 * View binding for crash_layout: inflate builds the view tree, then bind looks up the image and
 * two ShapeTextViews by ID and wraps them with the LinearLayout root. If any required child is
 * absent, bind throws NullPointerException naming the missing resource ID.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CrashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customactivityoncrashErrorActivityImage;

  @NonNull
  public final ShapeTextView stvOpenApp;

  @NonNull
  public final ShapeTextView stvViewErrorDetail;

  private CrashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customactivityoncrashErrorActivityImage,
      @NonNull ShapeTextView stvOpenApp, @NonNull ShapeTextView stvViewErrorDetail) {
    this.rootView = rootView;
    this.customactivityoncrashErrorActivityImage = customactivityoncrashErrorActivityImage;
    this.stvOpenApp = stvOpenApp;
    this.stvViewErrorDetail = stvViewErrorDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.crash_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id pointing at
    // the first missing view for the error below.
    missingId: {
      id = R.id.customactivityoncrash_error_activity_image;
      ImageView customactivityoncrashErrorActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (customactivityoncrashErrorActivityImage == null) {
        break missingId;
      }

      id = R.id.stv_open_app;
      ShapeTextView stvOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (stvOpenApp == null) {
        break missingId;
      }

      id = R.id.stv_view_error_detail;
      ShapeTextView stvViewErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (stvViewErrorDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CrashLayoutBinding((LinearLayout) rootView,
          customactivityoncrashErrorActivityImage, stvOpenApp, stvViewErrorDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
