/*
 * Wraps an inflated article-class item layout: a LinearLayout root holding a Drawee image view and
 * a title TextView, so callers reach those children through fields instead of repeated lookups.
 * Both inflate overloads build the view tree and always pass it to bind. bind looks up each
 * required child by id and builds the instance. If either child is missing, bind throws rather
 * than return a partly filled binding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArticleClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvArticleClassBg;

  @NonNull
  public final TextView tvArticleTitle;

  private ArticleClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvArticleClassBg, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.sdvArticleClassBg = sdvArticleClassBg;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Passing parent still lets its layout params apply,
    // and addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.article_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. A null result breaks out of this block with
    // id still holding the failing id, which the code after the block turns into a resource name
    // for the exception.
    missingId: {
      id = R.id.sdv_article_class_bg;
      SimpleDraweeView sdvArticleClassBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvArticleClassBg == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ArticleClassItemBinding((LinearLayout) rootView, sdvArticleClassBg,
          tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
