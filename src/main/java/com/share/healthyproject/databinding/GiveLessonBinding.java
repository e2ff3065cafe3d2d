/*
 * Declares the data-binding holder for give_lesson_view. It holds ten views from the layout plus a
 * second set of seven fields that point at some of the same views. The constructor assigns each
 * view to its first name, then copies seven of them to the second names, so both names reach the
 * same object. The static inflate and bind overloads go through ViewDataBinding with this layout's
 * ID and the default binding component unless one is passed.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiveLessonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final ShapeLinearLayout leftLayout;

  @NonNull
  public final ShapeLinearLayout rightLayout;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ShapeConstraintLayout layoutShareContent;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStageName;

  @NonNull
  public final AppCompatTextView tvStageDesc;

  @NonNull
  public final ShapeTextView tvClassTime;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  /**
   * The parameter order differs from the order the fields are declared in. Callers pass the root,
   * the left and right icons, the left and right layouts, the action text, and then the title,
   * subtitle, price and footer texts.
   */
  public GiveLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootLayout, AppCompatImageView iconLeft, AppCompatImageView iconRight,
      ShapeLinearLayout leftLayout, ShapeLinearLayout rightLayout, ShapeTextView actionText,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.actionText = actionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
    // Second names: layoutShareContent is rootLayout, ivHead is iconLeft, tvNickName is priceText,
    // tvStageName is titleText, tvStageDesc is subtitleText, tvClassTime is actionText and
    // tvInviteTitle is footerText. Text or visibility set through either name changes the same
    // view. iconRight, leftLayout and rightLayout have no second name.
    this.layoutShareContent = rootLayout;
    this.ivHead = iconLeft;
    this.tvNickName = priceText;
    this.tvStageName = titleText;
    this.tvStageDesc = subtitleText;
    this.tvClassTime = actionText;
    this.tvInviteTitle = footerText;
  }

  @NonNull
  public static GiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no root, so the returned view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.give_lesson_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.give_lesson_view, null, false, _bindingComponent);
  }

  public static GiveLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiveLessonBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The holder is looked up by the give_lesson_view ID, so the view must be the root of a tree
    // inflated from that layout.
    return (GiveLessonBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.give_lesson_view);
  }
}
