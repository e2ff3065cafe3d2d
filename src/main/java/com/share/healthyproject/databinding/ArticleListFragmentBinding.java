/*
 * Exposes the root layout, the progress bar and the RecyclerView of article_list_fragment_layout,
 * together with a bindable CircleModel. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal for that single layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The three views are final and set
 * once in the constructor. model is the only mutable state: the abstract setModel writes it in a
 * concrete subclass, and getModel reads it back.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

public abstract class ArticleListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getModel reads this field. It stays null until setModel, or a direct assignment, fills it.
   */
  @Bindable
  public CircleModel model;

  public ArticleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Use this for a view already inflated from article_list_fragment_layout. It forwards to the
   * deprecated overload with the default component.
   */
  public static ArticleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleListFragmentBinding)bind(component, view, R.layout.article_list_fragment_layout);
  }

  @NonNull
  public static ArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the caller supplies a container. With attachToRoot false, the inflated
    // view is laid out against root but is not added to it, so adding it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ArticleListFragmentBinding)inflateInternal(inflater, R.layout.article_list_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree has no parent and is not attached
    // anywhere.
    return (ArticleListFragmentBinding)inflateInternal(inflater, R.layout.article_list_fragment_layout, null, false, component);
  }

  public abstract void setModel(@Nullable CircleModel model);

  @Nullable
  public CircleModel getModel() {
    return model;
  }
}
