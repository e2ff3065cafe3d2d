/*
 * Holds final references to the views of the bottom_pay_popup_view layout, including a
 * LivingOrderPayView, a ShapeButton and the price, coupon, tip and agreement text views. Its
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id and its bind
 * overloads in ViewDataBinding.bind. No bindable variable is declared, so nothing here writes data
 * into these views.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeButton;
import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.dialog.LivingOrderPayView;

public abstract class BottomPayPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LivingOrderPayView payView;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvCoupon;

  /**
   * A plain TextView, unlike the AppCompatTextView text fields; tvSavePrice has the same type.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvSavePrice;

  /**
   * Stores each located view as given; the fields are final, so a binding instance never points at
   * other views.
   */
  public BottomPayPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnPay, AppCompatImageView ivClose, View divider, LivingOrderPayView payView,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle, AppCompatTextView tvPayType,
      AppCompatTextView tvCoupon, TextView tvTip, AppCompatTextView tvAgreement,
      TextView tvSavePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.divider = divider;
    this.payView = payView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvPayType = tvPayType;
    this.tvCoupon = tvCoupon;
    this.tvTip = tvTip;
    this.tvAgreement = tvAgreement;
    this.tvSavePrice = tvSavePrice;
  }

  @NonNull
  public static BottomPayPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPayPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPayPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; false only lets a non-null parent supply
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_pay_popup_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomPayPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_pay_popup_view, null, false, component);
  }

  public static BottomPayPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPayPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy, resolving the binding by the bottom_pay_popup_view
    // layout id.
    return (BottomPayPopupViewBinding)bind(component, view, R.layout.bottom_pay_popup_view);
  }
}
