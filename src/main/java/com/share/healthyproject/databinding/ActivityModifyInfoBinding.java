/*
 * Wraps the activity_modify_info layout in typed references to its child views plus one
 * ModifyInfoViewModel layout variable. An instance comes only from the static inflate or bind
 * factories, which pass the layout id to the ViewDataBinding machinery; the constructor then
 * stores each child view in a final field. The view model is attached later through setViewModel,
 * and getViewModel just reads back mViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ModifyInfoViewModel;

public abstract class ActivityModifyInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatEditText nameEdit;

  @androidx.annotation.NonNull
  public final SimpleDraweeView avatarView;

  @androidx.annotation.NonNull
  public final TextView fieldOneText;

  @androidx.annotation.NonNull
  public final TextView fieldTwoText;

  @androidx.annotation.NonNull
  public final TextView fieldThreeText;

  @androidx.annotation.NonNull
  public final TextView fieldFourText;

  @androidx.annotation.NonNull
  public final AppCompatTextView labelOneText;

  @androidx.annotation.NonNull
  public final AppCompatTextView labelTwoText;

  @androidx.annotation.NonNull
  public final AppCompatTextView labelThreeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView labelFourText;

  /**
   * Layout variable read by getViewModel; the constructor never assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  public ModifyInfoViewModel mViewModel;

  public ActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout contentLayout, ImageView avatarImage,
      AppCompatEditText nameEdit, SimpleDraweeView avatarView, TextView fieldOneText,
      TextView fieldTwoText, TextView fieldThreeText, TextView fieldFourText,
      AppCompatTextView labelOneText, AppCompatTextView labelTwoText,
      AppCompatTextView labelThreeText, AppCompatTextView labelFourText) {
    // The superclass receives the root view and the count of locally observed fields before any
    // child reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.nameEdit = nameEdit;
    this.avatarView = avatarView;
    this.fieldOneText = fieldOneText;
    this.fieldTwoText = fieldTwoText;
    this.fieldThreeText = fieldThreeText;
    this.fieldFourText = fieldFourText;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
  }

  @androidx.annotation.Nullable
  public ModifyInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the object the factories return is a concrete subclass that supplies this body;
   * the annotation allows null to clear the model.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ModifyInfoViewModel viewModel);

  @androidx.annotation.NonNull
  public static ActivityModifyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with the
    // library.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityModifyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is detached and the caller
    // must place it in a hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ActivityModifyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but forwards root and attachToRoot; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityModifyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInfoBinding>inflateInternal(inflater, R.layout.activity_modify_info, root, attachToRoot, component);
  }

  public static ActivityModifyInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // For a view already inflated from activity_modify_info; the layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (ActivityModifyInfoBinding)bind(component, view, R.layout.activity_modify_info);
  }
}
