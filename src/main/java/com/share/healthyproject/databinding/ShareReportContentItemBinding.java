/*
 * Holds typed references to the blur container, content text and title text of one report item
 * whose root is a ConstraintLayout. inflate builds the item from its layout and calls bind, which
 * looks up each child by id and throws naming the first one that is absent. The two text view ids
 * come from the mvvmhabit library's resource class rather than the app's own.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public final class ShareReportContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout sllBlur;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ShareReportContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeLinearLayout sllBlur, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.sllBlur = sllBlur;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareReportContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sll_blur;
      ShapeLinearLayout sllBlur = ViewBindings.findChildViewById(rootView, id);
      if (sllBlur == null) {
        break missingId;
      }

      // This id comes from the mvvmhabit R class, so the layout must use that library's id name
      // for the view to be found.
      id = me.goldze.mvvmhabit.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = me.goldze.mvvmhabit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ShareReportContentItemBinding((ConstraintLayout) rootView, sllBlur, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package-qualified name of whichever id failed, app or
    // library.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareReportContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareReportContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent but is not yet its
    // child.
    View root = inflater.inflate(R.layout.share_report_content_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
