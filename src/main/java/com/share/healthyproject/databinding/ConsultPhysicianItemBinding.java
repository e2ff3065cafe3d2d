/*
 * Holds typed references to the views of one physician list item, for an adapter to fill. inflate
 * builds R.layout.consult_physician_item, optionally adds it to a parent and passes the root to
 * bind. bind looks up thirteen child views by id in a fixed order and, if one is absent, fails
 * with that view's resource name. The root itself must be a ConstraintLayout because bind casts
 * it. All fields are final and set once by the private constructor, so a binding stays tied to the
 * view it was built from.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsultPhysicianItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.img_living.
   */
  @NonNull
  public final ImageView ivLiving;

  /**
   * Looked up under R.id.img_status_consult.
   */
  @NonNull
  public final ImageView ivStatusConsult;

  @NonNull
  public final SimpleDraweeView sdvDoctorBg;

  /**
   * Found under R.id.sll_status_container, not under an id spelled like the field.
   */
  @NonNull
  public final ShapeLinearLayout statusContainer;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultOperate;

  @NonNull
  public final TextView tvConsultOperateLeft;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvConsultTimeLeft;

  /**
   * Bound from R.id.tv_consult_wey; the field follows that id's spelling.
   */
  @NonNull
  public final TextView tvConsultWey;

  @NonNull
  public final TextView tvConsultWeyLeft;

  @NonNull
  public final TextView tvStatus;

  /**
   * Its id comes from the mvvmhabit library's R class, so the item layout must use that library's
   * tv_title id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ConsultPhysicianItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLiving,
      @NonNull ImageView ivStatusConsult, @NonNull SimpleDraweeView sdvDoctorBg,
      @NonNull ShapeLinearLayout statusContainer, @NonNull TextView tvConsultNum,
      @NonNull TextView tvConsultOperate, @NonNull TextView tvConsultOperateLeft,
      @NonNull TextView tvConsultTime, @NonNull TextView tvConsultTimeLeft,
      @NonNull TextView tvConsultWey, @NonNull TextView tvConsultWeyLeft, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivStatusConsult = ivStatusConsult;
    this.sdvDoctorBg = sdvDoctorBg;
    this.statusContainer = statusContainer;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultOperate = tvConsultOperate;
    this.tvConsultOperateLeft = tvConsultOperateLeft;
    this.tvConsultTime = tvConsultTime;
    this.tvConsultTimeLeft = tvConsultTimeLeft;
    this.tvConsultWey = tvConsultWey;
    this.tvConsultWeyLeft = tvConsultWeyLeft;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultPhysicianItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultPhysicianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.consult_physician_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultPhysicianItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_living;
      // The explicit cast narrows the lookup result; a view of another class under this id fails
      // here with ClassCastException.
      ImageView ivLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.img_status_consult;
      ImageView ivStatusConsult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusConsult == null) {
        break missingId;
      }

      id = R.id.sdv_doctor_bg;
      SimpleDraweeView sdvDoctorBg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvDoctorBg == null) {
        break missingId;
      }

      id = R.id.sll_status_container;
      ShapeLinearLayout statusContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tv_consult_num;
      TextView tvConsultNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tv_consult_operate;
      TextView tvConsultOperate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultOperate == null) {
        break missingId;
      }

      id = R.id.tv_consult_operate_left;
      TextView tvConsultOperateLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultOperateLeft == null) {
        break missingId;
      }

      id = R.id.tv_consult_time;
      TextView tvConsultTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTime == null) {
        break missingId;
      }

      id = R.id.tv_consult_time_left;
      TextView tvConsultTimeLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_consult_wey;
      TextView tvConsultWey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultWey == null) {
        break missingId;
      }

      id = R.id.tv_consult_wey_left;
      TextView tvConsultWeyLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsultWeyLeft == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The lookup order fixes which id gets reported: if both tv_status and tv_title are absent,
      // tv_status is named because it is checked first.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the item root is not a ConstraintLayout, even
      // if every child was found.
      return new ConsultPhysicianItemBinding((ConstraintLayout) rootView, ivLiving,
          ivStatusConsult, sdvDoctorBg, statusContainer, tvConsultNum, tvConsultOperate,
          tvConsultOperateLeft, tvConsultTime, tvConsultTimeLeft, tvConsultWey, tvConsultWeyLeft,
          tvStatus, tvTitle);
    }
    // getResourceName turns the failing int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
