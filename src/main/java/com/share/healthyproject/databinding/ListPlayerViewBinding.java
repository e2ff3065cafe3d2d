/*
 * Gives typed references to the fifteen child views of layout_list_player_view on a FrameLayout
 * root: a TextureView, a SeekBar, a SimpleDraweeView, a ShapeConstraintLayout, layouts, images and
 * several text views. inflate creates the tree and passes it to bind. bind resolves every child by
 * id in a fixed order, then either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. A successful bind therefore never leaves a
 * public field null.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPlayerViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * The id behind this field is list_player_textureview, which is spelled differently from the
   * field name; renaming either side means updating bind.
   */
  @NonNull
  public final TextureView listPlayerTextureView;

  @NonNull
  public final LinearLayout llLikeContainer;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final ShapeConstraintLayout stlTopContainer;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final SeekBar videoSeekbar;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so all
   * sixteen arguments are non-null.
   */
  private ListPlayerViewBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout flSeekBar,
      @NonNull ImageView imgLike, @NonNull ImageView ivPlayIcon,
      @NonNull TextureView listPlayerTextureView, @NonNull LinearLayout llLikeContainer,
      @NonNull SimpleDraweeView sdvHead, @NonNull ShapeConstraintLayout stlTopContainer,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvDuration,
      @NonNull TextView tvIdentify, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount, @NonNull SeekBar videoSeekbar) {
    this.rootLayout = rootLayout;
    this.flSeekBar = flSeekBar;
    this.imgLike = imgLike;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerTextureView = listPlayerTextureView;
    this.llLikeContainer = llLikeContainer;
    this.sdvHead = sdvHead;
    this.stlTopContainer = stlTopContainer;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration = tvDuration;
    this.tvIdentify = tvIdentify;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.videoSeekbar = videoSeekbar;
  }

  /**
   * Returns the same FrameLayout that bind received, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation rather than by the inflater, so
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.fl_seek_bar;
      FrameLayout flSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekBar == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_textureview;
      TextureView listPlayerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerTextureView == null) {
        break missingId;
      }

      id = R.id.ll_like_container;
      LinearLayout llLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeContainer == null) {
        break missingId;
      }

      // The found view is assigned to a typed local, so a view of another class at sdv_head or
      // stl_top_container throws ClassCastException instead of reaching the error path.
      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.stl_top_container;
      ShapeConstraintLayout stlTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (stlTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This title id comes from the mvvmhabit library's R class, while every other id here comes
      // from the app's R class.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many of them are TextViews, so
      // swapping two of those would still compile but would mix up the fields.
      return new ListPlayerViewBinding((FrameLayout) rootView, flSeekBar, imgLike, ivPlayIcon,
          listPlayerTextureView, llLikeContainer, sdvHead, stlTopContainer, tvCurrentDuration,
          tvDuration, tvIdentify, tvLikeCount, tvName, tvTitle, tvViewCount, videoSeekbar);
    }
    // Example: with fl_seek_bar present and img_like missing, the block breaks at the second
    // lookup and the message names img_like, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
