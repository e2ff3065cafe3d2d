/*
 * Declares the binding type for acu_point_layout, exposing a LinearLayout list container, two
 * RecyclerViews, a SimpleTitleBarView and a bindable DiseaseViewModel. Its static inflate and bind
 * methods pass that layout and a binding component, by default DataBindingUtil's, to
 * ViewDataBinding. setViewModel is left abstract.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public abstract class TalraToBinding extends ViewDataBinding {
  
  // Fields
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final RecyclerView secondList;
  @NonNull
  public final SimpleTitleBarView titleBar;
  
  // Variables
  @Bindable
  public DiseaseViewModel viewModel;
  
  // Methods
  public TalraToBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer, RecyclerView firstList, RecyclerView secondList, SimpleTitleBarView titleBar) {
    // _localFieldCount sets how many observed fields the superclass tracks; the four views are
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleBar = titleBar;
  }

  @NonNull
public static TalraToBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the layout is acu_point_layout whatever the class
    // name suggests.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
public static TalraToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal with a null parent and attach false returns a detached binding for
    // acu_point_layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.acu_point_layout, null, false, component);
  }

  @NonNull
  public static TalraToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so attaching is decided only by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
public static TalraToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates acu_point_layout under root and casts the result to this type.
    return (TalraToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.acu_point_layout, root, attachToRoot, component);
  }

  public static TalraToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalraToBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as acu_point_layout; the cast fails unless the view came from that
    // layout.
    return (TalraToBinding)ViewDataBinding.bind(component, view, R.layout.acu_point_layout);
  }

  @Nullable
  public DiseaseViewModel getViewModel() {
    // Stays null until setViewModel is called, since the constructor does not set it.
    return this.viewModel;
  }

  /**
   * Left to a subclass, which is expected to store the model in the viewModel field that the
   * getter above returns.
   */
  public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);
}
