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

/**
 * Abstract binding for article_fragment_layout. It holds sixteen final view references and one
 * bindable CircleModel. The concrete subclass implements setCircleModel.
 */
public abstract class ArticleFragmentLayoutBinding extends ViewDataBinding {
  @e.f0_2
  public final AppBarLayout appBar;

  @e.f0_2
  public final Banner banner;

  @e.f0_2
  public final ConstraintLayout headerLayout;

  @e.f0_2
  public final View headerDivider;

  @e.f0_2
  public final CoordinatorLayout coordinatorLayout;

  @e.f0_2
  public final CollapsingToolbarLayout collapsingToolbar;

  @e.f0_2
  public final RelativeLayout toolbarLayout;

  @e.f0_2
  public final MagicIndicator magicIndicator;

  @e.f0_2
  public final NestedScrollView scrollView;

  @e.f0_2
  public final ProgressBar progressBar;

  @e.f0_2
  public final SmartRefreshLayout refreshLayout;

  @e.f0_2
  public final RelativeLayout emptyLayout;

  @e.f0_2
  public final RecyclerView recyclerView;

  @e.f0_2
  public final LinearLayout tabLayout;

  @e.f0_2
  public final View bottomDivider;

  @e.f0_2
  public final ViewPager viewPager;

  /**
   * Null until setCircleModel runs, and getCircleModel returns it as-is.
   */
  @Bindable
  public CircleModel mCircleModel;

  /**
   * Assignment is purely positional. headerDivider and bottomDivider are both View, and
   * toolbarLayout and emptyLayout are both RelativeLayout. Exchanging either pair compiles
   * silently but wires the wrong views.
   */
  public ArticleFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, ConstraintLayout headerLayout, View headerDivider,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout toolbarLayout, MagicIndicator magicIndicator, NestedScrollView scrollView,
      ProgressBar progressBar, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout,
      RecyclerView recyclerView, LinearLayout tabLayout, View bottomDivider, ViewPager viewPager) {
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

  @e.h0_2
  public CircleModel getCircleModel() {
    return mCircleModel;
  }

  /**
   * Implemented by the concrete subclass, and null is accepted.
   */
  public abstract void setCircleModel(@e.h0_2 CircleModel circleModel);

  @e.f0_2
  public static ArticleFragmentLayoutBinding inflate(@e.f0_2 LayoutInflater inflater) {
    // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.f0_2
  public static ArticleFragmentLayoutBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 Object component) {
    // The parent is null and attach is false, so the caller must place the root itself.
    return ViewDataBinding.<ArticleFragmentLayoutBinding>inflateInternal(inflater, R.layout.article_fragment_layout, null, false, component);
  }

  @e.f0_2
  public static ArticleFragmentLayoutBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.f0_2
  public static ArticleFragmentLayoutBinding inflate(@e.f0_2 LayoutInflater inflater,
      @e.h0_2 ViewGroup root, boolean attachToRoot, @e.h0_2 Object component) {
    // root may be null only with attachToRoot false.
    return ViewDataBinding.<ArticleFragmentLayoutBinding>inflateInternal(inflater, R.layout.article_fragment_layout, root, attachToRoot, component);
  }

  public static ArticleFragmentLayoutBinding bind(@e.f0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleFragmentLayoutBinding bind(@e.f0_2 View view, @e.h0_2 Object component) {
    // The cast assumes the view is the root of article_fragment_layout.
    return (ArticleFragmentLayoutBinding)bind(component, view, R.layout.article_fragment_layout);
  }
}
