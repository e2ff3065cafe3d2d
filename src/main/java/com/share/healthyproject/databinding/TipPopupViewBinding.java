/*
 * Wraps the tip_popup_view layout in typed references to its three constraint sections, four
 * icons, a Lottie animation view and six text views. Unlike the other data bindings it declares no
 * layout variable, so there is no setter or getter and callers work only with the view fields.
 * Instances come from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding, and the constructor stores each child in its final field in parameter order.
 */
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

public abstract class TipPopupViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout middleLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageView firstIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView secondIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView thirdIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView fourthIcon;

  @androidx.annotation.NonNull
  public final LottieAnimationView loadingAnimation;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstText;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondText;

  @androidx.annotation.NonNull
  public final AppCompatTextView thirdText;

  @androidx.annotation.NonNull
  public final AppCompatTextView fourthText;

  @androidx.annotation.NonNull
  public final AppCompatTextView fifthText;

  @androidx.annotation.NonNull
  public final AppCompatTextView priceText;

  /**
   * The order of arguments must match the assignments below; the many same-typed parameters (four
   * icons, six text views) would accept a swapped view without a compile error.
   */
  public TipPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, LottieAnimationView loadingAnimation,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView priceText) {
    // The superclass records the root and the local field count before the children are stored.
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
    this.priceText = priceText;
  }

  @androidx.annotation.NonNull
  public static TipPopupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TipPopupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller must add getRoot() to
    // the popup's container.
    return ViewDataBinding.<TipPopupViewBinding>inflateInternal(inflater, R.layout.tip_popup_view, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TipPopupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag on, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TipPopupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root during inflation.
    return ViewDataBinding.<TipPopupViewBinding>inflateInternal(inflater, R.layout.tip_popup_view, root, attachToRoot, component);
  }

  public static TipPopupViewBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated tip_popup_view instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipPopupViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id lets the library pick the binding to build for this view, and the result is
    // cast back to this class.
    return (TipPopupViewBinding)bind(component, view, R.layout.tip_popup_view);
  }
}
