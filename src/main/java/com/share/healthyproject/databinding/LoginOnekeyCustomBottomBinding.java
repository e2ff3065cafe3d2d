/*
 * Wraps login_onekey_custom_bottom, a layout with no child views to look up, so the holder keeps
 * only its RelativeLayout root.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoginOnekeyCustomBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoginOnekeyCustomBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOnekeyCustomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOnekeyCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_onekey_custom_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOnekeyCustomBottomBinding bind(@NonNull View rootView) {
    // This null check is the only validation because there are no children to find; a root that is
    // not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginOnekeyCustomBottomBinding((RelativeLayout) rootView);
  }
}
