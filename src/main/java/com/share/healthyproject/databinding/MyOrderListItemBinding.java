/*
 * Binds the order list item layout and gives typed access to its course image, sign image and five
 * text views. inflate builds the tree and delegates to bind, which looks up seven children in a
 * fixed order and throws on the first one that is absent, naming it by resource name. getRoot
 * returns the ConstraintLayout under which those children were found.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class MyOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseSignCount;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView price;

  private MyOrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCourse,
      @NonNull ImageView imgSign, @NonNull TextView courseName,
      @NonNull TextView courseSignCount, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView price) {
    this.rootView = rootView;
    this.imgCourse = imgCourse;
    this.imgSign = imgSign;
    this.courseName = courseName;
    this.courseSignCount = courseSignCount;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. The explicit addView below runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.my_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run from img_course to tv_price, in the order the fields are declared. For example,
    // if both img_sign and tv_price are missing, the break after img_sign fires first, so only
    // img_sign is reported.
    missingId: {
      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.tv_course_sign_count;
      TextView courseSignCount = ViewBindings.findChildViewById(rootView, id);
      if (courseSignCount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All seven children are non-null at this point. The root cast still requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MyOrderListItemBinding((ConstraintLayout) rootView, imgCourse, imgSign, courseName,
          courseSignCount, orderStatus, orderTime, price);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
