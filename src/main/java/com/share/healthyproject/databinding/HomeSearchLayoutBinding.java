/*
 * Exposes the views of the home_search_layout layout and a bindable HomeSearchViewModel through
 * the data binding base class. The static inflate and bind overloads differ only in whether a
 * parent, an attach flag or a binding component is given. The short ones fill in
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Callers get back an instance of this abstract type and
 * hand it a view model through setViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.talrato.view.ClearEditText;
import com.share.healthyproject.ui.home.search.HomeSearchViewModel;

public abstract class HomeSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_search_layout, root, attachToRoot, bindingComponent);
  }

  public static HomeSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (HomeSearchLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_search_layout);
  }

  @NonNull
  @Deprecated
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_search_layout, null, false, bindingComponent);
  }

  @Nullable
  public HomeSearchViewModel getViewModel() {
    // Returns the field as last stored, which is null until something assigns it.
    return viewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how the field is stored and what the layout does
   * with it.
   */
  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

  @Bindable
  public HomeSearchViewModel viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView tvSearchLabel1;

  @NonNull
  public final TextView tvSearchLabel2;

  @NonNull
  public final TextView tvSearchLabel3;

  @NonNull
  public final TextView tvSearchLabel4;

  @NonNull
  public final TextView tvSearchLabel5;

  @NonNull
  public final TextView tvSearchLabel6;

  /**
   * Stores each view exactly as passed, with no null check, and hands the first three arguments to
   * ViewDataBinding.
   */
  public HomeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClearEditText searchEditText, ImageView searchClear,
      LinearLayout historyLayout, ShapeLinearLayout searchLayout, RecyclerView hotRecyclerView,
      RecyclerView historyRecyclerView, ConstraintLayout resultLayout, TextView tvSearchLabel1,
      TextView tvSearchLabel2, TextView tvSearchLabel3, TextView tvSearchLabel4,
      TextView tvSearchLabel5, TextView tvSearchLabel6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.searchClear = searchClear;
    this.historyLayout = historyLayout;
    this.searchLayout = searchLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.resultLayout = resultLayout;
    this.tvSearchLabel1 = tvSearchLabel1;
    this.tvSearchLabel2 = tvSearchLabel2;
    this.tvSearchLabel3 = tvSearchLabel3;
    this.tvSearchLabel4 = tvSearchLabel4;
    this.tvSearchLabel5 = tvSearchLabel5;
    this.tvSearchLabel6 = tvSearchLabel6;
  }
}
