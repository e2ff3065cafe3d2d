/*
 * View binding for mine_info_pop_view: bind collects an ObserverEditText, a plain View, cancel and
 * confirm ShapeTextViews and two TextViews under a ShapeConstraintLayout root. Field names differ
 * from their IDs (inputEditText from et_input, lineView from line_view, cancelButton from
 * tv_cancel, confirmButton from tv_confirm, titleText from tv_title, unitText from tv_unit), and
 * the IDs come from two R classes. Any missing child stops bind with a NullPointerException naming
 * its ID.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineInfoPopBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ObserverEditText inputEditText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * Parameters follow field order, not the lookup order in bind; callers must keep this order,
   * since cancelButton and confirmButton share a type, as do titleText and unitText.
   */
  private MineInfoPopBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
      @NonNull ObserverEditText inputEditText, @NonNull View lineView, @NonNull TextView titleText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputEditText = inputEditText;
    this.lineView = lineView;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_info_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with et_input, so when several views are missing the error names the first
      // one in this sequence.
      id = R.id.et_input;
      ObserverEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // tv_cancel and tv_title come from the mvvmhabit library's R class, while et_input,
      // line_view, tv_confirm and tv_unit use the app's R.
      id = me.goldze.mvvmhabit.R.id.tv_cancel;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout.
      return new MineInfoPopBinding((ShapeConstraintLayout) rootView, cancelButton, confirmButton,
          inputEditText, lineView, titleText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
