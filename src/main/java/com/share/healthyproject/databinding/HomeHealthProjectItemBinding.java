/*
 * Wraps home_health_project_item, whose LinearLayout root must contain a SuperTextView with ID
 * stv_item. inflate creates the layout and hands its root to bind, which looks that view up and
 * either builds the binding or throws an error naming the missing ID.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.share.healthyproject.R;

public final class HomeHealthProjectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvItem;

    private HomeHealthProjectItemBinding(@NonNull LinearLayout rootView,
                                         @NonNull SuperTextView stvItem) {
        this.rootView = rootView;
        this.stvItem = stvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHealthProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHealthProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the view is added to the parent below only when that is
        // requested; in that case a null parent is not allowed.
        View root = inflater.inflate(R.layout.home_health_project_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHealthProjectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.stv_item;
            SuperTextView stvItem = ViewBindings.findChildViewById(rootView, id);
            if (stvItem == null) {
                break missingId;
            }

            // Only reached when stv_item was found; the cast requires the root to be a
            // LinearLayout.
            return new HomeHealthProjectItemBinding((LinearLayout) rootView, stvItem);
        }
        // id still holds the ID of the failed lookup, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
