/*
 * Holds typed references to the views of share_bitmap_layout, found by id: two ImageViews, two
 * ShapeTextViews and two TextViews under a ShapeConstraintLayout root. inflate creates the layout
 * and delegates to bind. bind checks for each of the six child ids in turn and throws, naming the
 * first one it cannot find, so a returned binding never holds a null view.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class ShareBitmapBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgShareHead;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ShapeTextView stvLine;

  @NonNull
  public final ShapeTextView stvScanCode;

  @NonNull
  public final TextView tvShareBitmapDesc;

  @NonNull
  public final TextView tvShareBitmapTitle;

  private ShareBitmapBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imgShareHead,
      @NonNull ImageView qrCode, @NonNull ShapeTextView stvLine, @NonNull ShapeTextView stvScanCode,
      @NonNull TextView tvShareBitmapDesc, @NonNull TextView tvShareBitmapTitle) {
    this.rootView = rootView;
    this.imgShareHead = imgShareHead;
    this.qrCode = qrCode;
    this.stvLine = stvLine;
    this.stvScanCode = stvScanCode;
    this.tvShareBitmapDesc = tvShareBitmapDesc;
    this.tvShareBitmapTitle = tvShareBitmapTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the root. It is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.share_bitmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBitmapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Breaking out on the first null keeps that id for the error
    // message below.
    missingId: {
      id = R.id.img_share_head;
      ImageView imgShareHead = ViewBindings.findChildViewById(rootView, id);
      if (imgShareHead == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.stv_line;
      ShapeTextView stvLine = ViewBindings.findChildViewById(rootView, id);
      if (stvLine == null) {
        break missingId;
      }

      id = R.id.stv_scan_code;
      ShapeTextView stvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (stvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_share_bitmap_desc;
      TextView tvShareBitmapDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBitmapDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_bitmap_title;
      TextView tvShareBitmapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBitmapTitle == null) {
        break missingId;
      }

      return new ShareBitmapBinding((ShapeConstraintLayout) rootView, imgShareHead, qrCode, stvLine,
          stvScanCode, tvShareBitmapDesc, tvShareBitmapTitle);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
