/*
 * Holds typed references to the expression layout: a FrameLayout root containing a
 * RoundFrameLayout (flDel) and a RecyclerView (rvEmoticon). inflate inflates
 * R.layout.expression_layout, adds it to a parent if asked, and passes it to bind. bind finds both
 * children or throws an exception naming the missing one.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.round.RoundFrameLayout;

public final class ExpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundFrameLayout flDel;

  @NonNull
  public final RecyclerView rvEmoticon;

  private ExpressionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout flDel, @NonNull RecyclerView rvEmoticon) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.rvEmoticon = rvEmoticon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters during inflation. With attachToParent
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.expression_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // fl_del is checked before rv_emoticon, so if both are missing, fl_del is the id reported.
      id = R.id.fl_del;
      RoundFrameLayout flDel = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.rv_emoticon;
      RecyclerView rvEmoticon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ExpressionLayoutBinding((FrameLayout) rootView, flDel, rvEmoticon);
    }
    // The exception message carries the full resource name of the id that failed, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
