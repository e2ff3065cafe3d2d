/*
 * View binding for home_acu_point_item_layout that finds a SimpleDraweeView and a title TextView
 * under a ConstraintLayout root, and fails fast with NullPointerException naming the first missing
 * ID.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTalraToItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvTalraToBg;

  @NonNull
  public final TextView tvTitle;

  private HomeTalraToItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvTalraToBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvTalraToBg = sdvTalraToBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTalraToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTalraToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; inflating with attach false keeps root as the
    // layout's own view for bind.
    View root = inflater.inflate(R.layout.home_acu_point_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTalraToItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field sdvTalraToBg is filled from R.id.sdv_acu_point_bg, so a renamed ID in the XML
      // must be changed here too.
      id = R.id.sdv_acu_point_bg;
      SimpleDraweeView sdvTalraToBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvTalraToBg == null) {
        break missingId;
      }

      // This ID is read from the mvvmhabit library's R class rather than the app's; the lookup
      // succeeds only if the layout's title view carries that ID value.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new HomeTalraToItemBinding((ConstraintLayout) rootView, sdvTalraToBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
