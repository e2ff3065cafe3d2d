/*
 * Holds typed references to the twenty views a popup layout needs under its ConstraintLayout root.
 * These include an EmojiEditText, two Drawee image views, shape-library containers and buttons,
 * and several text views. inflate creates the tree without attaching it, attaches it by hand if
 * asked, and passes it to bind. bind looks up every child by id in a fixed order. It either builds
 * the binding with all twenty or throws a NullPointerException naming the first id not found, so a
 * half-filled binding is never returned.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.widget.EmojiEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LivingQuestionPopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so it is the same object
   * the caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's EmojiEditText. The generic result of findChildViewById is cast to this
   * type, so a layout that gives this id to another widget type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final EmojiEditText etInputDisease;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDeleteFace;

  @NonNull
  public final ImageView imgDeleteTongue;

  /**
   * imgFace and imgTongue are Drawee views, unlike the plain ImageView fields above them; the
   * layout must use a matching widget class for each id.
   */
  @NonNull
  public final SimpleDraweeView imgFace;

  @NonNull
  public final SimpleDraweeView imgTongue;

  /**
   * The three ShapeLinearLayout containers and the ShapeRelativeLayout come from the shape widget
   * library; bind requires each to exist under its own id.
   */
  @NonNull
  public final ShapeLinearLayout llAddContainer;

  @NonNull
  public final ShapeLinearLayout llFaceContainer;

  @NonNull
  public final ShapeLinearLayout llTongueContainer;

  @NonNull
  public final ShapeRelativeLayout rlEtContainer;

  /**
   * Declared as a plain View, so bind accepts any widget type that carries the top_view id.
   */
  @NonNull
  public final View topView;

  /**
   * tvCancel and tvSubmit are ShapeTextViews while the other text fields are plain TextViews; a
   * plain TextView under either of those two ids would fail the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiseaseDesc;

  @NonNull
  public final TextView tvDiseaseDescSign;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPicDesc;

  /**
   * Parameters arrive in the same order bind looks the views up. Every argument is non-null,
   * because bind calls this only after all twenty lookups succeed.
   */
  private LivingQuestionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiEditText etInputDisease, @NonNull ImageView imgClose,
      @NonNull ImageView imgDeleteFace, @NonNull ImageView imgDeleteTongue,
      @NonNull SimpleDraweeView imgFace, @NonNull SimpleDraweeView imgTongue,
      @NonNull ShapeLinearLayout llAddContainer, @NonNull ShapeLinearLayout llFaceContainer,
      @NonNull ShapeLinearLayout llTongueContainer, @NonNull ShapeRelativeLayout rlEtContainer,
      @NonNull View topView, @NonNull ShapeTextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvDiseaseDesc, @NonNull TextView tvDiseaseDescSign,
      @NonNull TextView tvInputCount, @NonNull TextView tvPicDesc, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadPicDesc) {
    this.rootView = rootView;
    this.etInputDisease = etInputDisease;
    this.imgClose = imgClose;
    this.imgDeleteFace = imgDeleteFace;
    this.imgDeleteTongue = imgDeleteTongue;
    this.imgFace = imgFace;
    this.imgTongue = imgTongue;
    this.llAddContainer = llAddContainer;
    this.llFaceContainer = llFaceContainer;
    this.llTongueContainer = llTongueContainer;
    this.rlEtContainer = rlEtContainer;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvDiseaseDesc = tvDiseaseDesc;
    this.tvDiseaseDescSign = tvDiseaseDescSign;
    this.tvInputCount = tvInputCount;
    this.tvPicDesc = tvPicDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUploadPicDesc = tvUploadPicDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingQuestionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingQuestionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching is done below by addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.consult_living_question_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingQuestionPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the lookup that
    // failed; the following lookups are skipped.
    missingId: {
      id = R.id.et_input_disease;
      EmojiEditText etInputDisease = ViewBindings.findChildViewById(rootView, id);
      if (etInputDisease == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_delete_face;
      ImageView imgDeleteFace = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteFace == null) {
        break missingId;
      }

      id = R.id.img_delete_tongue;
      ImageView imgDeleteTongue = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteTongue == null) {
        break missingId;
      }

      id = R.id.img_face;
      SimpleDraweeView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.img_tongue;
      SimpleDraweeView imgTongue = ViewBindings.findChildViewById(rootView, id);
      if (imgTongue == null) {
        break missingId;
      }

      id = R.id.ll_add_container;
      ShapeLinearLayout llAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddContainer == null) {
        break missingId;
      }

      id = R.id.ll_face_container;
      ShapeLinearLayout llFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_tongue_container;
      ShapeLinearLayout llTongueContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTongueContainer == null) {
        break missingId;
      }

      id = R.id.rl_et_container;
      ShapeRelativeLayout rlEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEtContainer == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This id constant comes from the me.goldze.mvvmhabit R class rather than this app's R
      // class.
      id = me.goldze.mvvmhabit.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_disease_desc;
      TextView tvDiseaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_disease_desc_sign;
      TextView tvDiseaseDescSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseDescSign == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // As with tv_cancel, the id is taken from the me.goldze.mvvmhabit R class.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic_desc;
      TextView tvUploadPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the argument order must match the
      // private constructor exactly.
      return new LivingQuestionPopBinding((ConstraintLayout) rootView, etInputDisease, imgClose,
          imgDeleteFace, imgDeleteTongue, imgFace, imgTongue, llAddContainer, llFaceContainer,
          llTongueContainer, rlEtContainer, topView, tvCancel, tvDesc, tvDiseaseDesc,
          tvDiseaseDescSign, tvInputCount, tvPicDesc, tvSubmit, tvTitle, tvUploadPicDesc);
    }
    // For example, if img_face is missing but the four earlier lookups succeed, id still holds
    // R.id.img_face here and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
