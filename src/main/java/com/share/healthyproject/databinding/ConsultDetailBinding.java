/*
 * Gives typed access to the consult detail layout: one final field per view, plus a bindable
 * ConsultPhysicianModel slot whose setter a subclass must supply. Callers get an instance from
 * inflate, which builds the view tree from R.layout.consult_detail_layout, or from bind, which
 * wraps a tree that has already been inflated. Both routes go through ViewDataBinding, and the
 * overloads that take no component pass DataBindingUtil's default one. The constructor only stores
 * the view references it is given, so every field is set once construction returns and never
 * changes afterwards.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class ConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SimpleTitleBarView titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView consultText;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView callImage;

  /**
   * Public and not final; getPhysicianModel returns it as it stands, so the result is null until
   * something assigns it.
   */
  @Bindable
  public ConsultPhysicianModel mPhysicianModel;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView imgDoctorHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDoctorDesc;

  @NonNull
  public final ShapeLinearLayout sllConsult;

  @NonNull
  public final ImageView imgConsult;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ConstraintLayout ctlCountDownContainer;

  @NonNull
  public final RelativeLayout homePageContainer;

  /**
   * The view parameters come in an order that differs from the field declarations, so adding a
   * view means inserting it at the matching position here and in every subclass call to this
   * constructor.
   */
  public ConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, Group infoGroup, RelativeLayout headerLayout,
      ImageView avatarImage, ImageView phoneImage, ImageView callImage, View divider,
      LinearLayout footerLayout, ShapeLinearLayout shapeContainer, ProgressBar progressBar,
      SimpleDraweeView avatarView, TextView titleView, SimpleTitleBarView titleBar,
      TextView nameText, TextView departmentText, TextView hospitalText, TextView titleLabel,
      TextView priceText, TextView ratingText, TextView consultText, TextView remarkText,
      TextView statusText, TextView timeText, TextView countText, TextView feeText,
      TextView adviceText, TextView doctorText) {
    // The super call must come first; it records the binding component, the root view and the
    // count of observed local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeContainer = shapeContainer;
    this.progressBar = progressBar;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.departmentText = departmentText;
    this.hospitalText = hospitalText;
    this.titleLabel = titleLabel;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.consultText = consultText;
    this.phoneImage = phoneImage;
    this.infoGroup = infoGroup;
    this.headerLayout = headerLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
    this.feeText = feeText;
    this.adviceText = adviceText;
    this.doctorText = doctorText;
    this.constraintRoot = constraintRoot;
    this.footerLayout = footerLayout;
    this.remarkText = remarkText;
    this.callImage = callImage;
    this.divider = divider;
    // From this line on, no field gets a parameter of its own. Each reuses a view already stored
    // above, so imgDoctorHead and avatarView, tvTitle and doctorText, tvDoctorName and countText
    // and the other pairs down to homePageContainer and headerLayout each point to one view
    // object, and a listener or property set through either name lands on that same view.
    this.imgDoctorHead = avatarView;
    this.tvTitle = doctorText;
    this.tvDoctorName = countText;
    this.tvDoctorTitle = adviceText;
    this.tvDoctorDesc = feeText;
    this.sllConsult = shapeContainer;
    this.imgConsult = avatarImage;
    this.tvConsult = titleView;
    this.tvCountDown = timeText;
    this.ctlCountDownContainer = constraintRoot;
    this.homePageContainer = headerLayout;
  }

  /**
   * Abstract, so how the model reaches the views and whether a rebind is requested is decided by
   * the subclass.
   */
  public abstract void setPhysicianModel(@Nullable ConsultPhysicianModel physicianModel);

  @Nullable
  public ConsultPhysicianModel getPhysicianModel() {
    return mPhysicianModel;
  }

  @NonNull
  public static ConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers that never set a
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates consult_detail_layout and returns the
    // binding created for it, and that binding is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_detail_layout, null, false, component);
  }

  public static ConsultDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id. The cast therefore holds
    // only for a view that was inflated from consult_detail_layout.
    return (ConsultDetailBinding) ViewDataBinding.bind(component, view, R.layout.consult_detail_layout);
  }
}
