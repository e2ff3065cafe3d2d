/*
 * View binding for the give_lesson_popview layout. Its ShapeConstraintLayout root holds an
 * included give-lesson layout, a bottom panel, three image-and-label pairs (save native, wechat,
 * wechat circle friends), a cancel button and a title. bind makes ten lookups in a fixed order. It
 * stops at the first view it cannot find and throws with that view's resource name. The included
 * layout is wrapped by GiveLessonBinding.bind before the remaining lookups run. The constructor
 * stores every reference twice: a second group of fields points to the same objects as the first,
 * so either name reaches the same view. Both inflate overloads end in bind.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class GiveLessonPopviewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the binding of the included layout, not a plain view, so that layout's children are
   * reached through it. The bitmap field further down holds the same object.
   */
  @NonNull
  public final GiveLessonBinding bitmapBinding;

  @NonNull
  public final ShapeConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView saveNativeImage;

  @NonNull
  public final AppCompatImageView wechatImage;

  @NonNull
  public final AppCompatImageView wechatCircleImage;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView saveNativeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView wechatCircleText;

  /**
   * Each field from here to the constructor holds the same instance as one of the fields above.
   * For example, bitmap is bitmapBinding, stvCancel is cancelButton, and imgSaveNative is
   * saveNativeImage.
   */
  @NonNull
  public final GiveLessonBinding bitmap;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCircleFriends;

  @NonNull
  public final AppCompatImageView imgWechat;

  @NonNull
  public final AppCompatImageView imgWechatCircleFriends;

  @NonNull
  public final TextView tvSaveNative;

  @NonNull
  public final AppCompatImageView imgSaveNative;

  private GiveLessonPopviewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull GiveLessonBinding bitmapBinding, @NonNull ShapeConstraintLayout bottomView,
      @NonNull AppCompatImageView saveNativeImage, @NonNull AppCompatImageView wechatImage,
      @NonNull AppCompatImageView wechatCircleImage, @NonNull ShapeTextView cancelButton,
      @NonNull TextView saveNativeText, @NonNull TextView titleText, @NonNull TextView wechatText,
      @NonNull TextView wechatCircleText) {
    this.rootView = rootView;
    this.bitmapBinding = bitmapBinding;
    this.bottomView = bottomView;
    this.saveNativeImage = saveNativeImage;
    this.wechatImage = wechatImage;
    this.wechatCircleImage = wechatCircleImage;
    this.cancelButton = cancelButton;
    this.saveNativeText = saveNativeText;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.wechatCircleText = wechatCircleText;
    // These assignments copy references only. No extra views are looked up, so the layout still
    // needs just the ten children that bind searches for.
    this.bitmap = bitmapBinding;
    this.stvCancel = cancelButton;
    this.tvWechat = wechatText;
    this.tvWechatCircleFriends = wechatCircleText;
    this.imgWechat = wechatImage;
    this.imgWechatCircleFriends = wechatCircleImage;
    this.tvSaveNative = saveNativeText;
    this.imgSaveNative = saveNativeImage;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveLessonPopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bitmap;
      // The include is first located as a plain View. Only once it is found is it handed to
      // GiveLessonBinding.bind, which performs the lookups inside the included layout.
      View bitmap = ViewBindings.findChildViewById(rootView, id);
      if (bitmap == null) {
        break missingId;
      }
      GiveLessonBinding bitmapBinding = GiveLessonBinding.bind(bitmap);

      id = R.id.ctl_bottom_view;
      ShapeConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_save_native;
      AppCompatImageView saveNativeImage = ViewBindings.findChildViewById(rootView, id);
      if (saveNativeImage == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      AppCompatImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.img_wechat_circle_friends;
      AppCompatImageView wechatCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleImage == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_save_native;
      TextView saveNativeText = ViewBindings.findChildViewById(rootView, id);
      if (saveNativeText == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the me.goldze.mvvmhabit library's R class. The
      // title view in the layout must carry that library-defined id for the lookup to succeed.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle_friends;
      TextView wechatCircleText = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleText == null) {
        break missingId;
      }

      return new GiveLessonPopviewBinding((ShapeConstraintLayout) rootView, bitmapBinding,
          bottomView, saveNativeImage, wechatImage, wechatCircleImage, cancelButton, saveNativeText,
          titleText, wechatText, wechatCircleText);
    }
    // id still holds the resource id of the failed lookup. For example, a missing cancel button
    // puts the resource name of R.id.stv_cancel in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiveLessonPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveLessonPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. When attachToParent is true, root is added
    // afterwards, and it is root, not parent, that is passed to bind.
    View root = inflater.inflate(R.layout.give_lesson_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
