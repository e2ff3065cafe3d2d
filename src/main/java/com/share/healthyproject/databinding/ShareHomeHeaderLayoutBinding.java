/*
 * Holds typed references to the share home header layout: a CardView root with a ConstraintLayout
 * container, eight ImageViews and a date TextView. inflate inflates
 * R.layout.share_home_header_layout, adds it to a parent only when asked, and passes the root to
 * bind. bind resolves the ten children one at a time in a fixed order. If every child is found, it
 * builds the binding through the private constructor. Otherwise it throws a NullPointerException
 * naming the first id that could not be found, so a partly bound header is never returned.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class ShareHomeHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout headerContainerBg;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final ImageView imgHeaderDesc;

  @NonNull
  public final ImageView imgHeaderJieqi;

  @NonNull
  public final ImageView imgHeaderQrCode;

  @NonNull
  public final ImageView imgHeaderQrCodeDesc;

  @NonNull
  public final ImageView imgHeaderYi;

  @NonNull
  public final ImageView imgHeaderYiBg;

  @NonNull
  public final ImageView imgTopContainer;

  @NonNull
  public final TextView tvHeaderDate;

  /**
   * Called only from bind after all ten lookups succeeded, so every field it sets is non-null. Its
   * parameter order matches both the field order and the lookup order.
   */
  private ShareHomeHeaderLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout headerContainerBg, @NonNull ImageView imgHeaderBg,
      @NonNull ImageView imgHeaderDesc, @NonNull ImageView imgHeaderJieqi,
      @NonNull ImageView imgHeaderQrCode, @NonNull ImageView imgHeaderQrCodeDesc,
      @NonNull ImageView imgHeaderYi, @NonNull ImageView imgHeaderYiBg,
      @NonNull ImageView imgTopContainer, @NonNull TextView tvHeaderDate) {
    this.rootView = rootView;
    this.headerContainerBg = headerContainerBg;
    this.imgHeaderBg = imgHeaderBg;
    this.imgHeaderDesc = imgHeaderDesc;
    this.imgHeaderJieqi = imgHeaderJieqi;
    this.imgHeaderQrCode = imgHeaderQrCode;
    this.imgHeaderQrCodeDesc = imgHeaderQrCodeDesc;
    this.imgHeaderYi = imgHeaderYi;
    this.imgHeaderYiBg = imgHeaderYiBg;
    this.imgTopContainer = imgTopContainer;
    this.tvHeaderDate = tvHeaderDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters. The
    // explicit addView below then attaches only when requested, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.share_home_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // Lookups run from header_container_bg through tv_header_date in declaration order. For
      // example, if both img_header_qr_code and tv_header_date are absent, img_header_qr_code is
      // reported because it is checked fifth and tv_header_date last.
      id = R.id.header_container_bg;
      // header_container_bg must be a ConstraintLayout. Another view type under this id makes the
      // cast throw ClassCastException rather than reaching the missing-view branch.
      ConstraintLayout headerContainerBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainerBg == null) {
        break missingId;
      }

      id = R.id.img_header_bg;
      ImageView imgHeaderBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.img_header_desc;
      ImageView imgHeaderDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDesc == null) {
        break missingId;
      }

      id = R.id.img_header_jieqi;
      ImageView imgHeaderJieqi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderJieqi == null) {
        break missingId;
      }

      id = R.id.img_header_qr_code;
      ImageView imgHeaderQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderQrCode == null) {
        break missingId;
      }

      id = R.id.img_header_qr_code_desc;
      ImageView imgHeaderQrCodeDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderQrCodeDesc == null) {
        break missingId;
      }

      id = R.id.img_header_yi;
      ImageView imgHeaderYi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderYi == null) {
        break missingId;
      }

      id = R.id.img_header_yi_bg;
      ImageView imgHeaderYiBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderYiBg == null) {
        break missingId;
      }

      id = R.id.img_top_container;
      ImageView imgTopContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      // tv_header_date must be a TextView, and any TextView subclass satisfies the cast.
      TextView tvHeaderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      // The root is cast to CardView after all children are found, so a root of another type
      // throws ClassCastException here.
      return new ShareHomeHeaderLayoutBinding((CardView) rootView, headerContainerBg, imgHeaderBg,
          imgHeaderDesc, imgHeaderJieqi, imgHeaderQrCode, imgHeaderQrCodeDesc, imgHeaderYi,
          imgHeaderYiBg, imgTopContainer, tvHeaderDate);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
