/*
 * Holds references to the views of the video player activity layout, among them a live message
 * list, an input bar, slide views, status and countdown areas, marquee and voice widgets, and
 * three nested bindings for included layouts. It also holds the VideoPlayerViewModel the layout
 * binds to. A concrete subclass finds the views and passes them to the constructor, whose
 * parameter order differs from the order in which the fields are declared. The inflate overloads
 * all end in inflateInternal with activity_video_player, bind wraps an already inflated view, and
 * each casts the result to this type.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.baijiayun.livecore.ppt.PPTView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.widget.likeview.KsgLikeView;
import com.share.healthyproject.R;
import com.share.healthyproject.baijia.livemessage.BJYLiveMessage;
import com.share.healthyproject.baijia.widget.BJYInputBarView;
import com.share.healthyproject.zalrerex.view.NewUserView;
import com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Abstract; the binding logic lives in the concrete subclass, and this class only stores
 * references and exposes entry points.
 */
public abstract class VideoPlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final BJYInputBarView inputBar;

  @NonNull
  public final ShapeLinearLayout bannerLayout;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView onlineCountText;

  @NonNull
  public final NewUserView newUserView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ShapeTextView statusButton;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final BJYLiveMessage liveMessageView;

  @NonNull
  public final KsgLikeView likeView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * One of two PPTView fields; pptView and bjyPptContainer come from separate constructor
   * arguments, so they can be different views.
   */
  @NonNull
  public final PPTView pptView;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Nested binding for an included layout; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutVideoNoStartBinding playerControls;

  /**
   * Nested binding for a second included layout, of a different binding type than playerControls.
   */
  @NonNull
  public final LayoutVideoStoppedBinding playerSettings;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * Included toolbar layout, likewise reached as a nested binding.
   */
  @NonNull
  public final DeskTopVideoBinding toolbar;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ImageView imgFillAddress;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LottieAnimationView lavCircle;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMkf;

  @NonNull
  public final ConstraintLayout clVoiceContainer;

  @NonNull
  public final ShapeLinearLayout llMarqueeContainer;

  /**
   * Second PPTView, filled from the next-to-last constructor parameter.
   */
  @NonNull
  public final PPTView bjyPptContainer;

  @NonNull
  public final FrameLayout pptContainer;

  @Bindable
  public VideoPlayerViewModel mVideoPlayerViewModel;

  /**
   * Arguments are matched by position, not by name; a subclass passing them in field-declaration
   * order would mix up views of the same type, such as the many AppCompatTextView parameters.
   */
  public VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPTView pptView, ConstraintLayout bottomLayout, DeskTopVideoBinding toolbar,
      ConstraintLayout statusLayout, ConstraintLayout contentLayout, FrameLayout maskLayout,
      AppCompatTextView countdownText, KsgLikeView likeView, ImageView coverImage,
      BJYInputBarView inputBar, AppCompatImageView shareButton, SimpleDraweeView avatarView,
      FrameLayout overlayLayout, AppCompatTextView onlineCountText,
      AppCompatImageView fullscreenButton, AppCompatImageView closeButton,
      LottieAnimationView lottieView, BJYLiveMessage liveMessageView,
      ShapeLinearLayout bannerLayout, MarqueeView marqueeView, NewUserView newUserView,
      FrameLayout questionLayout, RelativeLayout controlLayout, ConstraintLayout chatLayout,
      ShapeTextView statusButton, AppCompatTextView noticeText, AppCompatTextView titleText,
      AppCompatTextView speedText, AppCompatTextView priceText, AppCompatTextView hintText,
      AppCompatTextView timeText, LayoutVideoNoStartBinding playerControls,
      LayoutVideoStoppedBinding playerSettings, ConstraintLayout bottomMenu,
      ImageView imgFillAddress, AppCompatTextView tvInput, FrameLayout backButton,
      LottieAnimationView lavCircle, AppCompatImageView ivHead, AppCompatImageView ivMkf,
      ConstraintLayout clVoiceContainer, ShapeLinearLayout llMarqueeContainer,
      PPTView bjyPptContainer, FrameLayout pptContainer) {
    // Passes the local field count unchanged to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once here and all are final, so no view can be swapped after construction.
    this.pptView = pptView;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.statusLayout = statusLayout;
    this.contentLayout = contentLayout;
    this.maskLayout = maskLayout;
    this.countdownText = countdownText;
    this.likeView = likeView;
    this.coverImage = coverImage;
    this.inputBar = inputBar;
    this.shareButton = shareButton;
    this.avatarView = avatarView;
    this.overlayLayout = overlayLayout;
    this.onlineCountText = onlineCountText;
    this.fullscreenButton = fullscreenButton;
    this.closeButton = closeButton;
    this.lottieView = lottieView;
    this.liveMessageView = liveMessageView;
    this.bannerLayout = bannerLayout;
    this.marqueeView = marqueeView;
    this.newUserView = newUserView;
    this.questionLayout = questionLayout;
    this.controlLayout = controlLayout;
    this.chatLayout = chatLayout;
    this.statusButton = statusButton;
    this.noticeText = noticeText;
    this.titleText = titleText;
    this.speedText = speedText;
    this.priceText = priceText;
    this.hintText = hintText;
    this.timeText = timeText;
    // The nested bindings are stored like plain views; this class does nothing else with them.
    this.playerControls = playerControls;
    this.playerSettings = playerSettings;
    this.bottomMenu = bottomMenu;
    this.imgFillAddress = imgFillAddress;
    this.tvInput = tvInput;
    this.backButton = backButton;
    this.lavCircle = lavCircle;
    this.ivHead = ivHead;
    this.ivMkf = ivMkf;
    this.clVoiceContainer = clVoiceContainer;
    this.llMarqueeContainer = llMarqueeContainer;
    this.bjyPptContainer = bjyPptContainer;
    this.pptContainer = pptContainer;
  }

  /**
   * getVideoPlayerViewModel reads mVideoPlayerViewModel, so it returns only what the
   * implementation stores in that field.
   */
  public abstract void setVideoPlayerViewModel(@Nullable VideoPlayerViewModel videoPlayerViewModel);

  @Nullable
  public VideoPlayerViewModel getVideoPlayerViewModel() {
    return mVideoPlayerViewModel;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No root and no attaching; the caller must add the returned root view to its own hierarchy,
    // such as through an activity's setContentView.
    return (VideoPlayerActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, bindingComponent);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent for layout parameters and whether the view is attached to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return (VideoPlayerActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
  }

  public static VideoPlayerActivityBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_video_player instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static VideoPlayerActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (VideoPlayerActivityBinding)bind(bindingComponent, view, R.layout.activity_video_player);
  }
}
