/*
 * Holds typed references to the join-group layout used on the course detail screen. The layout has
 * a ConstraintLayout root containing an into-group button, a background container, a background
 * image, a close image and a QR code image. inflate inflates R.layout.course_detail_join_group and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws on the first
 * one it cannot find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class CourseDetailJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIntoGroup;

  @NonNull
  public final ConstraintLayout ctlBg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView qrCodeImg;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each field is
   * non-null.
   */
  private CourseDetailJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIntoGroup, @NonNull ConstraintLayout ctlBg, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.btnIntoGroup = btnIntoGroup;
    this.ctlBg = ctlBg;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Adding the view happens below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_detail_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailJoinGroupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // Lookups run in this order: btn_into_group, ctl_bg, img_bg, img_close, qr_code_img. The
      // order decides which id a failure reports.
      id = R.id.btn_into_group;
      ImageView btnIntoGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnIntoGroup == null) {
        break missingId;
      }

      id = R.id.ctl_bg;
      // ctl_bg must be a ConstraintLayout. A view of another type with this id makes the cast
      // throw ClassCastException.
      ConstraintLayout ctlBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws here, after
      // all children were found.
      return new CourseDetailJoinGroupBinding((ConstraintLayout) rootView, btnIntoGroup, ctlBg,
          imgBg, imgClose, qrCodeImg);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
