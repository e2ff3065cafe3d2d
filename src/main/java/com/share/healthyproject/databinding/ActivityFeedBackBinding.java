/*
 * Declares the abstract data-binding base for the feedback screen. It holds the edit box, radio
 * button, picture list and submit text views, plus the bindable FeedBackViewModel, and leaves
 * setViewModel to a subclass. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_feed_back. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.FeedBackViewModel;
import com.share.healthyproject.widget.recyclerview.MyRecyclerView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  public FeedBackViewModel mViewModel;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatRadioButton typeRadio;

  @NonNull
  public final MyRecyclerView picList;

  @NonNull
  public final AppCompatTextView submitText;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText contentEdit, AppCompatRadioButton typeRadio, MyRecyclerView picList,
      AppCompatTextView submitText) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable local
    // fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.typeRadio = typeRadio;
    this.picList = picList;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters. The result is cast to this type.
    return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feed_back layout, and the returned binding is cast
    // to this abstract type.
    return (ActivityFeedBackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feed_back);
  }
}
