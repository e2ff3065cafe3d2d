/*
 * Declares the data-binding holder for the confirm-order screen: it keeps final references to the
 * layout's views plus a bindable OrderModel variable. Callers get an instance through the inflate
 * overloads, which inflate R.layout.confirm_order_layout, or through bind on a view already
 * inflated from that layout; both paths go through ViewDataBinding, which returns the concrete
 * subclass. The model is pushed in with setOrderModel, which that subclass implements, and read
 * back with getOrderModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;
import com.share.healthyproject.ui.order.view.ConfirmOrderPayView;
import com.share.healthyproject.ui.order.view.ConfirmOrderTipsView;
import com.share.healthyproject.widget.SimpleTitleBarView;

/**
 * Abstract so the concrete binding supplies setOrderModel and the binding logic; the view fields
 * are fixed at construction and never reassigned.
 */
public abstract class ConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConfirmOrderPayView confirmPayView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ConfirmOrderTipsView confirmTipsView;

  @NonNull
  public final SimpleTitleBarView titleBarView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @Bindable
  public OrderModel mOrderModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes the table of observable objects the
   * concrete binding can listen to; the view arguments arrive already located in the inflated
   * hierarchy.
   */
  public ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConfirmOrderPayView confirmPayView, ShapeTextView shapeTextView,
      ConfirmOrderTipsView confirmTipsView, SimpleTitleBarView titleBarView, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.confirmPayView = confirmPayView;
    this.shapeTextView = shapeTextView;
    this.confirmTipsView = confirmTipsView;
    this.titleBarView = titleBarView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setOrderModel(@Nullable OrderModel orderModel);

  @Nullable
  public OrderModel getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any binding adapters registered there apply to
    // this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params;
    // inflateInternal returns the concrete subclass registered for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_order_layout, null, false, component);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params from the parent even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.confirm_order_layout, root, attachToRoot, component);
  }

  public static ConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from confirm_order_layout.
    return (ConfirmOrderBinding)ViewDataBinding.bind(component, view, R.layout.confirm_order_layout);
  }
}
