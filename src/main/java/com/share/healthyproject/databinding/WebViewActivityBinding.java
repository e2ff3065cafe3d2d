/*
 * Binds a web view activity layout whose root LinearLayout is also its only exposed view,
 * webViewLayout. Inflation builds the tree and passes it to bind, which checks for null and reuses
 * the root for both fields.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.share.healthyproject.R;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webViewLayout;

  private WebViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast once for each field, so both references point to
    // the same LinearLayout, and a root of any other type throws ClassCastException.
    LinearLayout webViewLayout = (LinearLayout) rootView;

    return new WebViewActivityBinding((LinearLayout) rootView, webViewLayout);
  }
}
