/*
 * Gives typed access to the views of the course_detail_layout layout and holds a SchoolModel
 * variable for it. The static inflate overloads all lead to ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an already inflated view through ViewDataBinding.bind. Each uses the
 * default binding component unless one is passed in. The concrete subclass supplies setSchool,
 * which is where assigning the model takes effect, while callers read the view fields directly.
 * The constructor only stores the view references it is given, so each field stays fixed for the
 * life of the binding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseDetailLayoutBinding extends ViewDataBinding {
  /**
   * Current model variable: it stays null until setSchool runs on the concrete subclass, and
   * getSchool returns it unchanged.
   */
  @Bindable
  public SchoolModel mSchool;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ViewPager pager;

  public CourseDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, CollapsingToolbarLayout collapsingToolbar,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout linearLayout,
      MagicIndicator indicator, RelativeLayout relativeLayoutOne,
      ShapeConstraintLayout shapeLayout, RelativeLayout relativeLayoutTwo, TextView textOne,
      TextView textTwo, TextView textThree, ViewPager pager) {
    // The base class gets the binding component, root view and local field count before the view
    // fields are set; those fields are final, so this constructor is the one place they are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.collapsingToolbar = collapsingToolbar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.linearLayout = linearLayout;
    this.indicator = indicator;
    this.relativeLayoutOne = relativeLayoutOne;
    this.shapeLayout = shapeLayout;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.pager = pager;
  }

  public abstract void setSchool( @Nullable SchoolModel school);

  @Nullable
  public SchoolModel getSchool() {
    return mSchool;
  }

  @NonNull
  public static CourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, through the overload that passes a null
    // parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates course_detail_layout and returns its binding; component may be
    // null, and attachToParent decides whether the root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_detail_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_detail_layout, null, false, component);
  }

  public static CourseDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated course_detail_layout, since
    // ViewDataBinding.bind finds the binding by this layout id.
    return (CourseDetailLayoutBinding) ViewDataBinding.bind(component, view, R.layout.course_detail_layout);
  }
}
