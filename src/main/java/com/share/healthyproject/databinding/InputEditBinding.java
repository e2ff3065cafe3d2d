/*
 * View binding for bjy_input_edit: bind looks up the send button, the edit text, the expression
 * icon and the BJYExpressionLayout in that order and wraps them with the ConstraintLayout root.
 * The first lookup that returns null stops the search and produces a NullPointerException carrying
 * that view's resource name, so later IDs are not checked. inflate always goes through bind, so
 * the same rule applies to freshly inflated views.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeButton;
import com.share.healthyproject.R;
import com.share.healthyproject.baijia.widget.BJYExpressionLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSend;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivExpression;

  @NonNull
  public final BJYExpressionLayout layoutExpression;

  private InputEditBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnSend,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivExpression,
      @NonNull BJYExpressionLayout layoutExpression) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtInput = edtInput;
    this.ivExpression = ivExpression;
    this.layoutExpression = layoutExpression;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; with attachToParent true the root is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.bjy_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the failure message names the view that was actually
    // missing.
    missingId: {
      id = R.id.btn_send;
      ShapeButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.layout_expression;
      BJYExpressionLayout layoutExpression = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpression == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new InputEditBinding((ConstraintLayout) rootView, btnSend, edtInput, ivExpression,
          layoutExpression);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, such as
    // <package>:id/edt_input, which is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
