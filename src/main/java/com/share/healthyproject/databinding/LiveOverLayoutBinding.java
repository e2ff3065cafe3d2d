/*
 * Wraps the root FrameLayout of an overlay layout that has no named child views. inflate builds
 * the overlay, attaches it only if asked to, and passes it to bind, which checks for null and
 * casts.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.healthyproject.R;

public final class LiveOverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private LiveOverLayoutBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveOverLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups nothing else would fail on a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LiveOverLayoutBinding((FrameLayout) rootView);
  }

  @NonNull
  public static LiveOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_over_layout, parent, false);
    // A null parent is allowed here but not together with attachToParent set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
