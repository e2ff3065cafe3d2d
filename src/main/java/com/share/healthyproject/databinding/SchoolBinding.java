/*
 * Abstract data binding base for the school screen layout: it holds final references to
 * twenty-five views and the bindable SchoolModel, and leaves setViewModel to a concrete subclass.
 * The static inflate and bind methods go through ViewDataBinding with the school_layout id, and
 * the library picks the concrete class for that layout, so callers get a fully built subclass
 * typed as SchoolBinding. Overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;
import com.share.healthyproject.ui.school.view.LivingView;
import com.share.healthyproject.ui.school.view.SchoolStudyDataView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SchoolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LivingView livingView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final SchoolStudyDataView schoolStudyDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getViewModel returns this field as it stands, so it is null until some model is stored here.
   */
  @Bindable
  public SchoolModel mViewModel;

  /**
   * Arguments arrive in this parameter order, which differs from the field declaration order, so a
   * subclass must pass each view in the position of its matching parameter; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, LivingView livingView, MagicIndicator magicIndicator,
      ProgressBar progressBar, SmartRefreshLayout refreshLayout, ConstraintLayout constraintLayout2,
      SchoolStudyDataView schoolStudyDataView, ShapeTextView shapeTextView,
      ConstraintLayout constraintLayout3, View divider, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView tvStatus, TextView tvCount, TextView tvLabel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.livingView = livingView;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.constraintLayout2 = constraintLayout2;
    this.schoolStudyDataView = schoolStudyDataView;
    this.shapeTextView = shapeTextView;
    this.constraintLayout3 = constraintLayout3;
    this.divider = divider;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.viewPager = viewPager;
  }

  /**
   * Left to the concrete binding; it is the only setter for the model declared here.
   */
  public abstract void setViewModel(@Nullable SchoolModel viewModel);

  @Nullable
  public SchoolModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, root must be a non-null ViewGroup; with false, root only supplies
    // layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates school_layout and returns the binding the library maps to that
    // layout id, built with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.school_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no container, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.school_layout, null, false, component);
  }

  public static SchoolBinding bind(@NonNull View view) {
    // The view must be the root of an inflated school_layout, since the lookup below is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id so the library chooses the concrete
    // class; the cast narrows its generic return type.
    return (SchoolBinding)bind(component, view, R.layout.school_layout);
  }
}
