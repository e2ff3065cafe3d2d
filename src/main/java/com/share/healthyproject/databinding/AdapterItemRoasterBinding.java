/*
 * Holds typed references to the views of one roster list item, so an adapter can fill them without
 * repeated lookups. inflate creates the layout from R.layout.adapter_item_roaster and hands the
 * root to bind. bind finds each of eighteen child views by id and, if one is absent, fails with
 * that view's resource name. The root must be a LinearLayoutCompat because bind casts it, and
 * getRoot returns that same view. Every field is final, so one binding stays tied to one inflated
 * item.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterItemRoasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.iv_head, not from an id named after the field.
   */
  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final ImageView ivRoasterEdit;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llJieqi;

  @NonNull
  public final LinearLayout llTizhiTest;

  @NonNull
  public final RelativeLayout rlRoasterDelete;

  /**
   * Carries an rl prefix but is held as a ShapeConstraintLayout, the type bind looks it up as.
   */
  @NonNull
  public final ShapeConstraintLayout rlRoasterItem;

  @NonNull
  public final ShapeTextView stvLoginUser;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTizhi;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so an instance comes only from bind, after every child view has been found.
   */
  private AdapterItemRoasterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView sdvHead, @NonNull ImageView ivRoasterEdit,
      @NonNull View lineView, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llJieqi,
      @NonNull LinearLayout llTizhiTest, @NonNull RelativeLayout rlRoasterDelete,
      @NonNull ShapeConstraintLayout rlRoasterItem, @NonNull ShapeTextView stvLoginUser,
      @NonNull AppCompatTextView tvAge, @NonNull TextView tvHealth, @NonNull TextView tvHeight,
      @NonNull TextView tvJieqi, @NonNull TextView tvName, @NonNull TextView tvTizhi,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.sdvHead = sdvHead;
    this.ivRoasterEdit = ivRoasterEdit;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.llHealth = llHealth;
    this.llJieqi = llJieqi;
    this.llTizhiTest = llTizhiTest;
    this.rlRoasterDelete = rlRoasterDelete;
    this.rlRoasterItem = rlRoasterItem;
    this.stvLoginUser = stvLoginUser;
    this.tvAge = tvAge;
    this.tvHealth = tvHealth;
    this.tvHeight = tvHeight;
    this.tvJieqi = tvJieqi;
    this.tvName = tvName;
    this.tvTizhi = tvTizhi;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRoasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRoasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params; the view is then added by hand. A true attachToParent needs a non-null
    // parent, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_roaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the item has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemRoasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if tv_age is absent, the block exits at that check and the message names tv_age's
    // resource.
    missingId: {
      id = R.id.iv_head;
      SimpleDraweeView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.iv_roaster_edit;
      ImageView ivRoasterEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoasterEdit == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_jieqi;
      LinearLayout llJieqi = ViewBindings.findChildViewById(rootView, id);
      if (llJieqi == null) {
        break missingId;
      }

      id = R.id.ll_tizhi_test;
      LinearLayout llTizhiTest = ViewBindings.findChildViewById(rootView, id);
      if (llTizhiTest == null) {
        break missingId;
      }

      id = R.id.rl_roaster_delete;
      RelativeLayout rlRoasterDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlRoasterDelete == null) {
        break missingId;
      }

      id = R.id.rl_roaster_item;
      ShapeConstraintLayout rlRoasterItem = ViewBindings.findChildViewById(rootView, id);
      if (rlRoasterItem == null) {
        break missingId;
      }

      id = R.id.stv_login_user;
      ShapeTextView stvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginUser == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tizhi;
      TextView tvTizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvTizhi == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a LinearLayoutCompat, even when
      // all children were found.
      return new AdapterItemRoasterBinding((LinearLayoutCompat) rootView, sdvHead, ivRoasterEdit,
          lineView, lineView1, lineView2, llHealth, llJieqi, llTizhiTest, rlRoasterDelete,
          rlRoasterItem, stvLoginUser, tvAge, tvHealth, tvHeight, tvJieqi, tvName, tvTizhi,
          tvWeight);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a caller from ever holding a partly bound item from a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
