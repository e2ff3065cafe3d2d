/*
 * Binds the privacy dialog layout: a LinearLayout root holding a text view together with cancel
 * and submit buttons. bind finds the three children through nested checks and returns a binding
 * only when all of them are present; otherwise it throws with the name of the view that failed.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatButton submitButton;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull TextView content,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only LayoutParams. Adding it to parent is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each successful lookup nests the next one, and any failure falls through to the single break
    // below. id keeps the value of the lookup that returned null; for example, if cancelButton and
    // content are found but submitButton is missing, id stays at submitButton.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
        id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
          id = R.id.submitButton;
          AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
          if (submitButton != null) {
            // The cast requires a LinearLayout root.
            return new PrivacyDialogBinding((LinearLayout) rootView, cancelButton, content,
                submitButton);
          }
        }
      }
      // Reached only when some lookup returned null, because the path where all three are found
      // returns above.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
