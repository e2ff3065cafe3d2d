/*
 * Holds typed references to the views of the common tips pop-up layout: a title, cancel and
 * confirm texts, and two divider views under a ShapeConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id and either builds
 * the binding or throws an exception naming the first missing view. Instances come only from bind,
 * because the constructor is private.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class CommonTipsPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelText;

  @NonNull
  public final ShapeTextView confirmText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order: the two divider views come before the
   * texts.
   */
  private CommonTipsPopLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View lineView, @NonNull View secondLineView, @NonNull ShapeTextView cancelText,
      @NonNull ShapeTextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTipsPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTipsPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent supply layout parameters,
    // while attachment stays under this method's control. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_tips_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTipsPopLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      // The cancel and title ids come from the mvvmhabit library's R class. The other three ids
      // come from this app's R class.
      id = me.goldze.mvvmhabit.R.id.tv_cancel;
      ShapeTextView cancelText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirmText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new CommonTipsPopLayoutBinding((ShapeConstraintLayout) rootView, lineView,
          secondLineView, cancelText, confirmText, titleText);
    }
    // id still holds the last id tried. For example, if both line_view2 and tv_confirm are absent,
    // line_view2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
