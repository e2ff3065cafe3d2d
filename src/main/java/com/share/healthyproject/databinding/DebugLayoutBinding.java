/*
 * Holds the views of the debug layout (a title bar, an input field, a submit button and six items)
 * together with the DebugViewModel the layout binds to. The static inflate overloads all end in
 * inflateInternal with debug_layout, and bind wraps a view already inflated from it; each casts
 * the result to this type. Storing the view model is left to a concrete subclass through the
 * abstract setter, and the getter only reads back the field.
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

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.debug.test.DebugViewModel;
import com.share.healthyproject.ui.roster.ObserverEditText;
import com.share.healthyproject.widget.SimpleTitleBarView;

/**
 * Abstract; the concrete subclass holds the binding logic, and this class only stores references
 * and exposes entry points.
 */
public abstract class DebugLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final ObserverEditText inputText;

  @NonNull
  public final SimpleTitleBarView titleBar;

  @NonNull
  public final SuperTextView item1;

  @NonNull
  public final SuperTextView item2;

  @NonNull
  public final SuperTextView item3;

  @NonNull
  public final SuperTextView item4;

  @NonNull
  public final SuperTextView item5;

  @NonNull
  public final SuperTextView item6;

  @Bindable
  public DebugViewModel mViewModel;

  /**
   * Only stores the views; no binding work happens here.
   */
  public DebugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView submitButton, ObserverEditText inputText, SimpleTitleBarView titleBar,
      SuperTextView item1, SuperTextView item2, SuperTextView item3, SuperTextView item4,
      SuperTextView item5, SuperTextView item6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.titleBar = titleBar;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  /**
   * Implemented by a concrete subclass; getViewModel reads mViewModel, so an implementation that
   * does not write that field leaves the getter returning null.
   */
  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    // Null before any view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached; with no root and attachToRoot false, the caller must add the returned
    // root view itself.
    return (DebugLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.debug_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent for layout parameters and whether the view is attached to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DebugLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.debug_layout, root, attachToRoot, bindingComponent);
  }

  public static DebugLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static DebugLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (DebugLayoutBinding)bind(bindingComponent, view, R.layout.debug_layout);
  }
}
