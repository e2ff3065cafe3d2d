/*
 * Binds the share report bitmap layout: inflate creates the CardView root, and bind resolves
 * twelve child views by id into public final fields. bind checks them in a fixed order and throws
 * on the first one that is absent, so a binding it returns holds no null view field. Most fields
 * have a specific widget type, which the lookup enforces by cast, but two are typed as plain View
 * and match any view class.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.share.ShareReportContentView;

public final class ShareReportBitmapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ShareReportContentView contentView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final View lineB4;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView qrCodeDescText;

  @NonNull
  public final TextView reportNameText;

  @NonNull
  public final TextView reportPersonText;

  @NonNull
  public final TextView reportTimeText;

  @NonNull
  public final TextView reportTitleText;

  private ShareReportBitmapBinding(@NonNull CardView rootView, @NonNull ImageView qrCodeImage,
      @NonNull ImageView logoImage, @NonNull ShareReportContentView contentView,
      @NonNull LinearLayout topContainer, @NonNull View lineB4, @NonNull View line,
      @NonNull TextView pageText, @NonNull TextView qrCodeDescText, @NonNull TextView reportNameText,
      @NonNull TextView reportPersonText, @NonNull TextView reportTimeText,
      @NonNull TextView reportTitleText) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.logoImage = logoImage;
    this.contentView = contentView;
    this.topContainer = topContainer;
    this.lineB4 = lineB4;
    this.line = line;
    this.pageText = pageText;
    this.qrCodeDescText = qrCodeDescText;
    this.reportNameText = reportNameText;
    this.reportPersonText = reportPersonText;
    this.reportTimeText = reportTimeText;
    this.reportTitleText = reportTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareReportBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareReportBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters, but the root is added by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.share_report_bitmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareReportBitmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view; with
      // qrCodeImage absent, id stays R.id.img_qr_code and no later view is searched.
      id = R.id.img_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.img_share_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      // The result is cast to ShareReportContentView at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out of the block.
      ShareReportContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.sll_b4_line;
      // lineB4 and line accept any View, so for these two ids only presence is checked, not class.
      View lineB4 = ViewBindings.findChildViewById(rootView, id);
      if (lineB4 == null) {
        break missingId;
      }

      id = R.id.sll_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_desc;
      TextView qrCodeDescText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescText == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView reportNameText = ViewBindings.findChildViewById(rootView, id);
      if (reportNameText == null) {
        break missingId;
      }

      id = R.id.tv_report_person;
      TextView reportPersonText = ViewBindings.findChildViewById(rootView, id);
      if (reportPersonText == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView reportTimeText = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeText == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView reportTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast assumes a CardView at the top
      // of the layout.
      return new ShareReportBitmapBinding((CardView) rootView, qrCodeImage, logoImage, contentView,
          topContainer, lineB4, line, pageText, qrCodeDescText, reportNameText, reportPersonText,
          reportTimeText, reportTitleText);
    }
    // The message carries the full resource name, for example ending in id/tv_report_time when
    // that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
