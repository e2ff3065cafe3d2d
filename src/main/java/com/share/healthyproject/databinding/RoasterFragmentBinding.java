package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.RoasterViewModel;
import com.share.healthyproject.widget.recyclerview.SlideRecyclerView;

import app.annotation.f0_2;
import app.annotation.h0_2;

/**
 * Abstract binding for R.layout.fragment_roaster; a subclass supplies setViewModel. The five views
 * are fixed at construction, and the view model is kept in mViewModel.
 */
public abstract class RoasterFragmentBinding extends ViewDataBinding {
  @f0_2
  public final ConstraintLayout constraintLayout;

  @f0_2
  public final ImageView imageView;

  @f0_2
  public final SlideRecyclerView recyclerView;

  @f0_2
  public final SmartRefreshLayout refreshLayout;

  @f0_2
  public final ShapeLinearLayout shapeLayout;

  @Bindable
  public RoasterViewModel mViewModel;

  public RoasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeLinearLayout shapeLayout, SlideRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeLayout = shapeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setViewModel(@h0_2 RoasterViewModel viewModel);

  @h0_2
  public RoasterViewModel getViewModel() {
    return mViewModel;
  }

  @f0_2
  public static RoasterFragmentBinding inflate(@f0_2 LayoutInflater inflater) {
    // Every non-deprecated inflate and bind form passes DataBindingUtil's default component, so a
    // component set there applies to all of them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @f0_2
  public static RoasterFragmentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @f0_2
  @Deprecated
  public static RoasterFragmentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent, @h0_2 Object component) {
    // inflateInternal receives attachToParent and handles attaching itself, so nothing is added to
    // parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_roaster, parent, attachToParent, component);
  }

  @f0_2
  @Deprecated
  public static RoasterFragmentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 Object component) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_roaster, null, false, component);
  }

  public static RoasterFragmentBinding bind(@f0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoasterFragmentBinding bind(@f0_2 View view, @h0_2 Object component) {
    // The cast assumes view was inflated from fragment_roaster.
    return (RoasterFragmentBinding)bind(component, view, R.layout.fragment_roaster);
  }
}
