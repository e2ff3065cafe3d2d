/*
 * Wraps the nursing project item layout: a ConstraintLayout root with a ShapeLinearLayout and two
 * ShapeTextViews for name and delete. bind looks the three children up in order, and the first one
 * missing throws an error naming its id. inflate creates the tree and then calls bind.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

/**
 * 护理项目item
 */
public final class NurseProjectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeLinearLayout circleLayout;

    @NonNull
    public final ShapeTextView deleteText;

    @NonNull
    public final ShapeTextView nameText;

    private NurseProjectItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ShapeLinearLayout circleLayout, @NonNull ShapeTextView deleteText,
                                    @NonNull ShapeTextView nameText) {
        this.rootView = rootView;
        this.circleLayout = circleLayout;
        this.deleteText = deleteText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NurseProjectItemBinding bind(@NonNull View rootView) {
        // On a break this still holds the last id searched, which is the first missing one.
        int id;
        missingId:
        {
            // Order sll_circle, tv_delete, tv_name: if both sll_circle and tv_name are absent,
            // only sll_circle is reported.
            id = R.id.sll_circle;
            ShapeLinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // The view found under tv_name must be a ShapeTextView; a plain TextView there fails
            // the cast instead of reporting a missing view.
            ShapeTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new NurseProjectItemBinding((ConstraintLayout) rootView, circleLayout, deleteText,
                    nameText);
        }
        // For example, if tv_delete is missing, the loop stops there with id equal to tv_delete,
        // and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NurseProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NurseProjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent on request, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nurse_project_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
