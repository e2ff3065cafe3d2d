package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.share.healthyproject.R;

/**
 * Abstract binding for tip_popup_view. It declares no bindable variable and no setter. All
 * thirteen view fields are final and fixed at construction.
 */
public abstract class TipPopupViewBinding extends ViewDataBinding {
  @e.f0_2
  public final ConstraintLayout topLayout;

  @e.f0_2
  public final ConstraintLayout middleLayout;

  @e.f0_2
  public final ConstraintLayout bottomLayout;

  @e.f0_2
  public final AppCompatImageView firstIcon;

  @e.f0_2
  public final AppCompatImageView secondIcon;

  @e.f0_2
  public final AppCompatImageView thirdIcon;

  @e.f0_2
  public final AppCompatImageView fourthIcon;

  @e.f0_2
  public final LottieAnimationView loadingAnimation;

  @e.f0_2
  public final AppCompatTextView firstText;

  @e.f0_2
  public final AppCompatTextView secondText;

  @e.f0_2
  public final AppCompatTextView thirdText;

  @e.f0_2
  public final AppCompatTextView fourthText;

  @e.f0_2
  public final AppCompatTextView fifthText;

  /**
   * Arguments are assigned by position. There are four AppCompatImageView and five
   * AppCompatTextView parameters in a row, so reordering them compiles but binds the wrong views.
   */
  public TipPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, LottieAnimationView loadingAnimation,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.loadingAnimation = loadingAnimation;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @e.f0_2
  public static TipPopupViewBinding inflate(@e.f0_2 LayoutInflater inflater) {
    // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.f0_2
  public static TipPopupViewBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 Object component) {
    // The parent is null and attach is false, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<TipPopupViewBinding>inflateInternal(inflater, R.layout.tip_popup_view, null, false, component);
  }

  @e.f0_2
  public static TipPopupViewBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.f0_2
  public static TipPopupViewBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 ViewGroup root, boolean attachToRoot, @e.h0_2 Object component) {
    // root may be null. In that case, attachToRoot should be false, since there is nothing to
    // attach to.
    return ViewDataBinding.<TipPopupViewBinding>inflateInternal(inflater, R.layout.tip_popup_view, root, attachToRoot, component);
  }

  public static TipPopupViewBinding bind(@e.f0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipPopupViewBinding bind(@e.f0_2 View view, @e.h0_2 Object component) {
    // The cast assumes the view is the root of tip_popup_view.
    return (TipPopupViewBinding)bind(component, view, R.layout.tip_popup_view);
  }
}
