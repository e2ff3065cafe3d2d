/*
 * Wraps the home article list item layout. inflate builds the view tree and hands its root to
 * bind, which resolves five child views by id and throws as soon as one is absent. The resulting
 * object holds those children plus the ConstraintLayout root that getRoot returns.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class HomeArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView articleThumbnail;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  private HomeArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView articleThumbnail, @NonNull TextView articleDate,
      @NonNull TextView likeCount, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.articleThumbnail = articleThumbnail;
    this.articleDate = articleDate;
    this.likeCount = likeCount;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take LayoutParams from parent without
    // adding the view. Adding happens below only when asked, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.home_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HomeArticleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found. For
    // example, if tv_like_count is absent, the first two lookups succeed and the message reports
    // tv_like_count.
    missingId: {
      id = R.id.sdv_article;
      SimpleDraweeView articleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (articleThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new HomeArticleItemBinding((ConstraintLayout) rootView, articleThumbnail, articleDate,
          likeCount, title, viewCount);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
