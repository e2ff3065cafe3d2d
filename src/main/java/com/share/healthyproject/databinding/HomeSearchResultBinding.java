/*
 * Declares the typed view and variable holder for the home search result layout, with a concrete
 * subclass supplying setViewModel. The non-deprecated factories fill in the default binding
 * component and forward to the deprecated ones. Those pass the layout id to the data binding
 * runtime to inflate or bind, and return the matching subclass instance. Views are fixed at
 * construction; the view model is the only mutable state and is read back through getViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.home.search.HomeSearchViewModel;
import com.share.healthyproject.ui.home.search.result.TouchRecyclerView;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class HomeSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TouchRecyclerView touchRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleTitleBarView titleBar;

  @Bindable
  public HomeSearchViewModel viewModel;

  /**
   * _localFieldCount sizes the set of observable slots the subclass tracks; the three views come
   * from the inflated tree.
   */
  public HomeSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchRecyclerView touchRecyclerView, RecyclerView recyclerView,
      SimpleTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchRecyclerView = touchRecyclerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

  @Nullable
  public HomeSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeSearchResultBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from home_search_result_layout, since the runtime picks the
   * binding class by that layout id.
   */
  public static HomeSearchResultBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchResultBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object bindingComponent) {
    // When attachParent is true the inflated root is added to parent. The return value is the
    // concrete subclass the runtime has for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_search_result_layout, parent, attachParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeSearchResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_search_result_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeSearchResultBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeSearchResultBinding)bind(bindingComponent, view, R.layout.home_search_result_layout);
  }
}
