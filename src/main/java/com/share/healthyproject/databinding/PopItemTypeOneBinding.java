package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

import app.annotation.f0_2;
import app.annotation.h0_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root ConstraintLayout, the ObserverEditText etName and the text view tvName of
 * R.layout.pop_item_type_one.
 */
public final class PopItemTypeOneBinding implements ViewBinding {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ObserverEditText etName;

  @f0_2
  public final AppCompatTextView tvName;

  private PopItemTypeOneBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ObserverEditText etName, @f0_2 AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvName = tvName;
  }

  @Override
  @f0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static PopItemTypeOneBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static PopItemTypeOneBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the root added below only on request. parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_item_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static PopItemTypeOneBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // etName is checked before tvName. If both are missing, only et_name is named.
      id = R.id.et_name;
      ObserverEditText etName = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new PopItemTypeOneBinding((ConstraintLayout) rootView, etName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws rather than returning null, so a returned binding always has both views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
