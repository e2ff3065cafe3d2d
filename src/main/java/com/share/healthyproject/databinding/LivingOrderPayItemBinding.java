/*
 * Binds the living_order_pay_item layout: a RelativeLayout holding a payment icon, a selection
 * icon and a name label. inflate inflates the layout without attaching it and adds the root to the
 * parent only when asked. bind then looks up the three children by id and throws if any is absent.
 * There is no data-binding state, and the fields are fixed at construction.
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

public final class LivingOrderPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView payName;

  private LivingOrderPayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payIcon,
      @NonNull ImageView selectIcon, @NonNull TextView payName) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.selectIcon = selectIcon;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingOrderPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingOrderPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params from it
    // while returning the inflated view itself, and addView then does the attaching.
    View root = inflater.inflate(R.layout.living_order_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingOrderPayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the id
    // of that lookup. Lookups run in field order, so if two views are missing only the first is
    // reported.
    missingId: {
      id = R.id.img_pay;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LivingOrderPayItemBinding((RelativeLayout) rootView, payIcon, selectIcon,
          payName);
    }
    // getResourceName yields the full package:type/name form, for example ending in id/img_select
    // when the selection icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
