/*
 * Plain view binding for the home_acu_point_layout layout. inflate creates the hierarchy and hands
 * its root to bind. bind looks up the list and the two text views by id and either returns a
 * binding holding them or throws naming the first id it could not find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTalraToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllAcu;

  @NonNull
  public final TextView tvTitle;

  private HomeTalraToBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvAllAcu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAllAcu = tvAllAcu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTalraToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTalraToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added afterwards; attachToParent true
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.home_acu_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTalraToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all_acu;
      TextView tvAllAcu = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcu == null) {
        break missingId;
      }

      // This id comes from the me.goldze.mvvmhabit library's R class, not the app's.
      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the hierarchy is a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new HomeTalraToBinding((ConstraintLayout) rootView, rvList, tvAllAcu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, e.g. a name ending in id/rv_list when the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
