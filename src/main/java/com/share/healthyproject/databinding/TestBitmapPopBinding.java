/*
 * Binds the share_test_bitmap_pop layout to typed fields. The layout is a ConstraintLayout root
 * holding an included bitmap subtree, a bottom panel, three images with their text labels, a title
 * and a cancel ShapeTextView. inflate builds the tree unattached, optionally adds it to the parent
 * and passes it to bind. bind looks up each child by id in a fixed order, wraps the bitmap child
 * in a ShareBitmapBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestBitmapPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over the included view with id bitmap, so that subtree's views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final ShareBitmapBinding bitmapLayout;

  @NonNull
  public final ShapeConstraintLayout ctlBottomView;

  @NonNull
  public final ImageView imgSaveNative;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWechatCircleFriends;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final TextView tvSaveNative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCircleFriends;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private TestBitmapPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShareBitmapBinding bitmapLayout, @NonNull ShapeConstraintLayout ctlBottomView,
      @NonNull ImageView imgSaveNative, @NonNull ImageView imgWechat,
      @NonNull ImageView imgWechatCircleFriends, @NonNull ShapeTextView stvCancel,
      @NonNull TextView tvSaveNative, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatCircleFriends) {
    this.rootView = rootView;
    this.bitmapLayout = bitmapLayout;
    this.ctlBottomView = ctlBottomView;
    this.imgSaveNative = imgSaveNative;
    this.imgWechat = imgWechat;
    this.imgWechatCircleFriends = imgWechatCircleFriends;
    this.stvCancel = stvCancel;
    this.tvSaveNative = tvSaveNative;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatCircleFriends = tvWechatCircleFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBitmapPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBitmapPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here. If attachToParent is
    // true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.share_test_bitmap_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBitmapPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bitmap;
      // Found as a plain View because it is handed to ShareBitmapBinding.bind rather than stored
      // directly.
      View bitmap = ViewBindings.findChildViewById(rootView, id);
      if (bitmap == null) {
        break missingId;
      }
      // Any exception from ShareBitmapBinding.bind is not caught by the labelled block and leaves
      // this method unchanged. At that point ctl_bottom_view and the later ids have not yet been
      // searched.
      ShareBitmapBinding bitmapLayout = ShareBitmapBinding.bind(bitmap);

      id = R.id.ctl_bottom_view;
      ShapeConstraintLayout ctlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottomView == null) {
        break missingId;
      }

      id = R.id.img_save_native;
      ImageView imgSaveNative = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveNative == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.img_wechat_circle_friends;
      ImageView imgWechatCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatCircleFriends == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save_native;
      TextView tvSaveNative = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNative == null) {
        break missingId;
      }

      // The title id is taken from the me.goldze.mvvmhabit R class rather than the app's own R.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle_friends;
      TextView tvWechatCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCircleFriends == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten lookups have passed.
      return new TestBitmapPopBinding((ConstraintLayout) rootView, bitmapLayout, ctlBottomView,
          imgSaveNative, imgWechat, imgWechatCircleFriends, stvCancel, tvSaveNative, tvTitle,
          tvWechat, tvWechatCircleFriends);
    }
    // For example, a layout without img_wechat leaves id at R.id.img_wechat, so the message names
    // that resource and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
