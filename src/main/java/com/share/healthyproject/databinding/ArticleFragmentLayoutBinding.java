/*
 * Wraps the article_fragment_layout layout, exposing its app bar, collapsing toolbar, banner,
 * indicator, refresh layout, recycler, view pager and other children as final typed fields, plus a
 * CircleModel layout variable. Callers obtain an instance only through the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding; the constructor copies each child view
 * into its field in parameter order. The model is pushed in later through setCircleModel and read
 * back through getCircleModel, which returns null until it has been set.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ArticleFragmentLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final Banner banner;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final View headerDivider;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final RelativeLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final MagicIndicator magicIndicator;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final LinearLayout tabLayout;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for getCircleModel; nothing in the constructor sets it, so bound expressions see
   * a null model until setCircleModel runs.
   */
  @Bindable
  public CircleModel mCircleModel;

  /**
   * Parameter order must match the assignments below one for one; two arguments share the plain
   * View type (headerDivider and bottomDivider), so swapping them compiles without error.
   */
  public ArticleFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, ConstraintLayout headerLayout, View headerDivider,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout toolbarLayout, MagicIndicator magicIndicator, NestedScrollView scrollView,
      ProgressBar progressBar, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout,
      RecyclerView recyclerView, LinearLayout tabLayout, View bottomDivider, ViewPager viewPager) {
    // The superclass gets the root and the local field count first; the child references are
    // assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarLayout = toolbarLayout;
    this.magicIndicator = magicIndicator;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  @androidx.annotation.Nullable
  public CircleModel getCircleModel() {
    return mCircleModel;
  }

  /**
   * Abstract: the concrete instance created by the factories supplies this setter, and null is
   * permitted by the annotation.
   */
  public abstract void setCircleModel(@androidx.annotation.Nullable CircleModel circleModel);

  @androidx.annotation.NonNull
  public static ArticleFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Falls back to the library's default binding component, which may be null when none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ArticleFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ArticleFragmentLayoutBinding>inflateInternal(inflater, R.layout.article_fragment_layout, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ArticleFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ArticleFragmentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may still be null when
    // attachToRoot is false, per the annotation.
    return ViewDataBinding.<ArticleFragmentLayoutBinding>inflateInternal(inflater, R.layout.article_fragment_layout, root, attachToRoot, component);
  }

  public static ArticleFragmentLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that was already inflated from article_fragment_layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleFragmentLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id selects the binding the library builds for this view, and the result is cast
    // back to this class.
    return (ArticleFragmentLayoutBinding)bind(component, view, R.layout.article_fragment_layout);
  }
}
