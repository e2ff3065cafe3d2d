/*
 * Holds final, typed references to the views of the consult_question_pop layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * looks up each required child in a fixed order and stops with an exception at the first one it
 * cannot find. Otherwise it passes every view to the private constructor. Callers that inflated
 * the layout themselves can call bind directly, and getRoot gives back the root view that bind was
 * handed, held as a ConstraintLayout.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.widget.EmojiEditText;

/**
 * Only bind creates instances, because the constructor is private; since every field is final, a
 * binding keeps pointing at the views it found when bind ran, even if the tree changes later.
 */
public final class ConsultQuestionPopBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there; getRoot returns this object itself, so
   * attaching or detaching it moves the whole tree the other fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever view carries et_input_disease, and the assignment in bind
   * casts it to EmojiEditText, so a view of another class there fails with ClassCastException
   * instead of being skipped.
   */
  @NonNull
  public final EmojiEditText etInputDisease;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDeleteFace;

  @NonNull
  public final ImageView imgDeleteTongue;

  @NonNull
  public final SimpleDraweeView imgFace;

  @NonNull
  public final SimpleDraweeView imgTongue;

  @NonNull
  public final ShapeLinearLayout llAddContainer;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final ShapeLinearLayout llFaceContainer;

  @NonNull
  public final ShapeLinearLayout llTongueContainer;

  @NonNull
  public final ShapeRelativeLayout rlEtContainer;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiseaseDesc;

  @NonNull
  public final TextView tvDiseaseDescSign;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputCountAlt;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPicDescSign;

  @NonNull
  public final ShapeTextView tvSkipQuestionAndApply;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPicDesc;

  /**
   * bind reaches this call only after every lookup has returned non-null, and it passes the views
   * in the same order it looked them up.
   */
  private ConsultQuestionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiEditText etInputDisease, @NonNull ImageView imgClose,
      @NonNull ImageView imgDeleteFace, @NonNull ImageView imgDeleteTongue,
      @NonNull SimpleDraweeView imgFace, @NonNull SimpleDraweeView imgTongue,
      @NonNull ShapeLinearLayout llAddContainer, @NonNull LinearLayout llBottomContainer,
      @NonNull ShapeLinearLayout llFaceContainer, @NonNull ShapeLinearLayout llTongueContainer,
      @NonNull ShapeRelativeLayout rlEtContainer, @NonNull View topView, @NonNull TextView tvDesc,
      @NonNull TextView tvDiseaseDesc, @NonNull TextView tvDiseaseDescSign,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputCountAlt,
      @NonNull TextView tvPicDesc, @NonNull TextView tvPicDescSign,
      @NonNull ShapeTextView tvSkipQuestionAndApply, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadPicDesc) {
    this.rootView = rootView;
    this.etInputDisease = etInputDisease;
    this.imgClose = imgClose;
    this.imgDeleteFace = imgDeleteFace;
    this.imgDeleteTongue = imgDeleteTongue;
    this.imgFace = imgFace;
    this.imgTongue = imgTongue;
    this.llAddContainer = llAddContainer;
    this.llBottomContainer = llBottomContainer;
    this.llFaceContainer = llFaceContainer;
    this.llTongueContainer = llTongueContainer;
    this.rlEtContainer = rlEtContainer;
    this.topView = topView;
    this.tvDesc = tvDesc;
    this.tvDiseaseDesc = tvDiseaseDesc;
    this.tvDiseaseDescSign = tvDiseaseDescSign;
    this.tvInputCount = tvInputCount;
    this.tvInputCountAlt = tvInputCountAlt;
    this.tvPicDesc = tvPicDesc;
    this.tvPicDescSign = tvPicDescSign;
    this.tvSkipQuestionAndApply = tvSkipQuestionAndApply;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUploadPicDesc = tvUploadPicDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from the layout's root attributes and stays
   * detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ConsultQuestionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultQuestionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that match it; attaching is kept false
    // here because inflate with attach true would return parent instead of the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.consult_question_pop, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a ConstraintLayout with the same child ids, and
   * it must have Resources available for the failure message; findChildViewById searches only
   * below rootView, so rootView's own id is never matched.
   */
  @NonNull
  public static ConsultQuestionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id still holding the failed id, and every later
    // lookup is skipped; if img_face is missing, for example, img_tongue and the rest are never
    // searched, and only img_face is named.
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

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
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

      id = R.id.tv_input_count;
      TextView tvInputCountAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCountAlt == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc_sign;
      TextView tvPicDescSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDescSign == null) {
        break missingId;
      }

      id = R.id.tv_skip_question_and_apply;
      ShapeTextView tvSkipQuestionAndApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipQuestionAndApply == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This id is read from the me.goldze.mvvmhabit R class, not from this app's R, so the lookup
      // succeeds only if a child carries that id value.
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

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new ConsultQuestionPopBinding((ConstraintLayout) rootView, etInputDisease, imgClose,
          imgDeleteFace, imgDeleteTongue, imgFace, imgTongue, llAddContainer, llBottomContainer,
          llFaceContainer, llTongueContainer, rlEtContainer, topView, tvDesc, tvDiseaseDesc,
          tvDiseaseDescSign, tvInputCount, tvInputCountAlt, tvPicDesc, tvPicDescSign,
          tvSkipQuestionAndApply, tvSubmit, tvTitle, tvUploadPicDesc);
    }
    // getResourceName gives the full package:type/entry form, so a missing img_face is reported
    // with a name ending in id/img_face rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
