/*
 * Wraps the load_fail_layout view tree, whose root is a FrameLayout holding a TextView with id
 * load_fail_tv. Both inflate overloads end in bind. Bind looks up that child and throws a
 * NullPointerException naming the missing id rather than returning a half-filled binding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadFailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadFailTextView;

  private LoadFailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadFailTextView) {
    this.rootView = rootView;
    this.loadFailTextView = loadFailTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is then done separately by addView, only when requested.
    View root = inflater.inflate(R.layout.load_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path, while
    // a found view returns at once.
    missingId: {
      id = R.id.load_fail_tv;
      TextView loadFailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadFailTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout, as getRoot declares.
      return new LoadFailLayoutBinding((FrameLayout) rootView, loadFailTextView);
    }
    // The message carries the full resource name of the id that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
