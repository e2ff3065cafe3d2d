/*
 * Holds typed references to each view of the bought-course detail layout and to a bindable
 * SchoolModel variable, and creates instances by inflating or binding that layout. Every static
 * factory funnels into ViewDataBinding: the inflate overloads call inflateInternal with
 * course_bought_detail_layout, and bind casts the result of ViewDataBinding.bind for a view that
 * is already inflated. The constructor receives views that a concrete subclass has already
 * resolved. That subclass also implements setSchoolModel, while getSchoolModel simply reads back
 * the mSchoolModel field, which stays null until something assigns it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Being abstract, the class is obtained through the static inflate and bind methods, which return
 * the concrete subclass as this type.
 */
public abstract class CourseBoughtDetailBinding extends ViewDataBinding {

  /**
   * Every view field is final and marked non-null, so the constructor must supply each one, and
   * none can be swapped later.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout ctlLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout tabContainer;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeConstraintLayout shapeContainer;

  @NonNull
  public final ShapeTextView btnFirst;

  @NonNull
  public final ShapeTextView btnSecond;

  @NonNull
  public final ShapeTextView btnThird;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable variable that getSchoolModel returns. It is public and non-final, so it can also
   * be written directly without going through setSchoolModel.
   */
  @Bindable
  public SchoolModel mSchoolModel;

  /**
   * Views are passed positionally in declaration order. Several parameters share a type, such as
   * the six TextViews or three ShapeTextViews, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  public CourseBoughtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout ctlLayout, View topView,
      ImageView imgCover, ImageView imgShare, ImageView imgBack, ImageView imgPlay,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom,
      ShapeLinearLayout tabContainer, MagicIndicator tabIndicator, ConstraintLayout contentLayout,
      AliyunVodPlayerView playerView, RelativeLayout rlPlayer, RelativeLayout rlTitle,
      ShapeConstraintLayout shapeContainer, ShapeTextView btnFirst, ShapeTextView btnSecond,
      ShapeTextView btnThird, RelativeLayout rlBottom, TextView tvTitle, TextView tvSubtitle,
      TextView tvPrice, TextView tvCount, TextView tvStatus, TextView tvTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly once; the final fields cannot be reassigned after this
    // constructor.
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.collapsingToolbar = collapsingToolbar;
    this.ctlLayout = ctlLayout;
    this.topView = topView;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.tabContainer = tabContainer;
    this.tabIndicator = tabIndicator;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.rlPlayer = rlPlayer;
    this.rlTitle = rlTitle;
    this.shapeContainer = shapeContainer;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.rlBottom = rlBottom;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  /**
   * Takes a nullable model. How it is stored and how the views are rebound is left to the
   * implementing subclass.
   */
  public abstract void setSchoolModel(@Nullable SchoolModel schoolModel);

  @Nullable
  public SchoolModel getSchoolModel() {
    // Returns the field as it stands, so the result is null until a model has been assigned.
    return mSchoolModel;
  }

  @NonNull
  public static CourseBoughtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument form called with the default binding component: null root
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBoughtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the returned root view has no parent and no LayoutParams
    // from a container, so the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_bought_detail_layout, null, false, component);
  }

  @NonNull
  public static CourseBoughtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the deprecated four-argument form holds the
    // single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBoughtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies LayoutParams for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_bought_detail_layout, root, attachToRoot, component);
  }

  public static CourseBoughtDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBoughtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against course_bought_detail_layout, so it should be the root of that
    // layout for the cast result to match its views.
    return (CourseBoughtDetailBinding)ViewDataBinding.bind(component, view, R.layout.course_bought_detail_layout);
  }
}
