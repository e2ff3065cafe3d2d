/*
 * Holds typed references to the views of pay_success_layout and a bindable PayModel, with static
 * factories that inflate the layout or attach to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pay_success_layout, and each bind overload ends in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 * The concrete class passes the views to the constructor and implements setPayModel; getPayModel
 * only returns the stored field.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.pay.PayModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PaySuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ShapeTextView backHomeButton;

  @NonNull
  public final ShapeTextView viewOrderButton;

  @NonNull
  public final SimpleTitleBarView titleBar;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payStatusText;

  /**
   * Nothing in this class assigns it, so what getPayModel returns depends on the setPayModel
   * implementation.
   */
  @Bindable
  public PayModel mPayModel;

  public PaySuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView successImage, ShapeTextView backHomeButton,
      ShapeTextView viewOrderButton, SimpleTitleBarView titleBar,
      TextView payAmountText, TextView payStatusText) {
    // Arguments map one to one, in order, onto the final view fields. _localFieldCount goes to the
    // base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.successImage = successImage;
    this.backHomeButton = backHomeButton;
    this.viewOrderButton = viewOrderButton;
    this.titleBar = titleBar;
    this.payAmountText = payAmountText;
    this.payStatusText = payStatusText;
  }

  public abstract void setPayModel(@Nullable PayModel payModel);

  @Nullable
  public PayModel getPayModel() {
    return mPayModel;
  }

  @NonNull
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast expects inflateInternal to return the binding for the layout whose id is passed
    // here.
    return (PaySuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_success_layout, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToParent false.
    return (PaySuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_success_layout, null, false, component);
  }

  public static PaySuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaySuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against pay_success_layout, and the cast expects
    // that layout's binding type.
    return (PaySuccessLayoutBinding) ViewDataBinding.bind(component, view, R.layout.pay_success_layout);
  }
}
