/*
 * Holds typed references to the three child views of one payment-option row whose root is a
 * RelativeLayout. The inflate overloads build the row from its layout resource and then call bind,
 * which looks up each required child by id and either returns the finished holder or throws naming
 * the first id it could not find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class ConfirmOrderPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvPayName;

  private ConfirmOrderPayItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imgPay,
      @NonNull ImageView imgSelect, @NonNull TextView tvPayName) {
    this.rootLayout = rootLayout;
    this.imgPay = imgPay;
    this.imgSelect = imgSelect;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConfirmOrderPayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ConfirmOrderPayItemBinding((RelativeLayout) rootView, imgPay, imgSelect,
          tvPayName);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmOrderPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the layout params, but leaves
    // adding the view to the step below.
    View root = inflater.inflate(R.layout.confirm_order_pay_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
