/*
 * Declares the abstract data binding for the roster fragment layout: five views exposed as final
 * fields and a bindable RoasterViewModel. A generated subclass supplies the views through the
 * constructor and implements setViewModel. The inflate and bind overloads without a component all
 * pass DataBindingUtil's default component, and they funnel into inflateInternal or
 * ViewDataBinding.bind with the fragment_roaster layout id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RoasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  /**
   * Holds the bound view model. Subclasses assign it in setViewModel, and getViewModel returns it.
   */
  @Bindable
  public RoasterViewModel mViewModel;

  /**
   * The view arguments come in a different order from the field declarations, so a subclass must
   * pass them as this signature lists them.
   */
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

  /**
   * The implementing subclass decides how setting the model marks its bindings dirty.
   */
  public abstract void setViewModel(@Nullable RoasterViewModel viewModel);

  @Nullable
  public RoasterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_roaster and returns whatever binding class is registered
    // for that layout, which this method returns as RoasterFragmentBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_roaster, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RoasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_roaster, null, false, component);
  }

  public static RoasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoasterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing fragment_roaster as the layout id so the matching
    // binding is created, then casts it to this type.
    return (RoasterFragmentBinding)bind(component, view, R.layout.fragment_roaster);
  }
}
