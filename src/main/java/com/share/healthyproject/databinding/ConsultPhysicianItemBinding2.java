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

import app.annotation.f0_2;
import app.annotation.h0_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and thirteen views of R.layout.consult_physician_item. They are looked up once in
 * bind, so callers read fields instead of searching the view tree.
 */
public final class ConsultPhysicianItemBinding2 implements ViewBinding {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageView ivLiving;

  @f0_2
  public final ImageView ivStatusConsult;

  @f0_2
  public final SimpleDraweeView sdvDoctorBg;

  @f0_2
  public final ShapeLinearLayout statusContainer;

  @f0_2
  public final TextView tvConsultNum;

  @f0_2
  public final TextView tvConsultOperate;

  @f0_2
  public final TextView tvConsultOperateLeft;

  @f0_2
  public final TextView tvConsultTime;

  @f0_2
  public final TextView tvConsultTimeLeft;

  @f0_2
  public final TextView tvConsultWey;

  @f0_2
  public final TextView tvConsultWeyLeft;

  @f0_2
  public final TextView tvStatus;

  @f0_2
  public final TextView tvTitle;

  private ConsultPhysicianItemBinding2(@f0_2 ConstraintLayout rootView, @f0_2 ImageView ivLiving,
      @f0_2 ImageView ivStatusConsult, @f0_2 SimpleDraweeView sdvDoctorBg,
      @f0_2 ShapeLinearLayout statusContainer, @f0_2 TextView tvConsultNum,
      @f0_2 TextView tvConsultOperate, @f0_2 TextView tvConsultOperateLeft,
      @f0_2 TextView tvConsultTime, @f0_2 TextView tvConsultTimeLeft,
      @f0_2 TextView tvConsultWey, @f0_2 TextView tvConsultWeyLeft, @f0_2 TextView tvStatus,
      @f0_2 TextView tvTitle) {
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
  @f0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static ConsultPhysicianItemBinding2 inflate(@f0_2 LayoutInflater inflater) {
    // The one-argument form never attaches, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ConsultPhysicianItemBinding2 inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root itself is returned. If parent is given, it only
    // supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.consult_physician_item, parent, false);
    // parent is nullable, so passing true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException.
   */
  @f0_2
  public static ConsultPhysicianItemBinding2 bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in field order. If several are absent, only the first missing id is
      // reported.
      id = R.id.img_living;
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

      // tv_title is read through the me.goldze.mvvmhabit R class. The view is found only if that
      // id is the one the layout assigns.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConsultPhysicianItemBinding2((ConstraintLayout) rootView, ivLiving,
          ivStatusConsult, sdvDoctorBg, statusContainer, tvConsultNum, tvConsultOperate,
          tvConsultOperateLeft, tvConsultTime, tvConsultTimeLeft, tvConsultWey, tvConsultWeyLeft,
          tvStatus, tvTitle);
    }
    // The id becomes a resource name only on failure, for the message. For example, it ends in
    // "id/tv_status" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so a returned binding never has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
