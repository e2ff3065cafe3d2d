/*
 * Declares the typed holder for the mine fragment layout: thirteen final view references and a
 * MineViewModel variable whose setter a concrete subclass provides. Static factories either
 * inflate the layout or bind an existing view, and all go through the data binding runtime with
 * the layout id. The short forms fill in the default binding component. Views are fixed once
 * passed to the constructor, while the view model stays null until set.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ShapeTextView logoutButton;

  @NonNull
  public final AppCompatTextView nicknameText;

  @Bindable
  public MineViewModel viewModel;

  /**
   * Arguments are matched by position. Passing two ImageViews, such as the four icons, or the two
   * ShapeTextViews in swapped order would compile but bind the wrong views.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, LinearLayout firstContainer, LinearLayout secondContainer,
      ConstraintLayout headerLayout, ImageView avatarImage, ShapeLinearLayout shapeContainer,
      ShapeTextView actionButton, ShapeTextView logoutButton, AppCompatTextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.shapeContainer = shapeContainer;
    this.actionButton = actionButton;
    this.logoutButton = logoutButton;
    this.nicknameText = nicknameText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    // Uses the default component; with attachParent true the inflated root is added to parent.
    return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from fragment_mine, since the runtime picks the binding class
   * by that layout id.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object bindingComponent) {
    // Layout params are taken from parent even when attachParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent, attachParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  @Deprecated
  public static MineFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the runtime returns the subclass it has for fragment_mine.
    return (MineFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
