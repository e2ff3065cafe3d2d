/*
 * Binds a speed-picker row in which a LinearLayout root wraps a ShapeTextView label. inflate
 * inflates the row unattached, adds it to the parent only when asked, and then calls bind. bind
 * finds the label by ID and throws a NullPointerException naming the ID if it is missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;
import com.allen.library.shape.ShapeTextView;

public final class SpeedSelectPopupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvName;

    private SpeedSelectPopupItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpeedSelectPopupItemBinding bind(@NonNull View view) {
        // id is set only on the failure path, where it supplies the resource name for the error
        // message.
        int id;
        {
            // The lookup searches the root's children for tv_name, typed as ShapeTextView by the
            // call site.
            ShapeTextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName != null) {
                // The root is cast to LinearLayout, so a layout with a different root type fails
                // here with ClassCastException.
                return new SpeedSelectPopupItemBinding((LinearLayout) view, tvName);
            }
            id = R.id.tv_name;
        }
        // getResourceName turns the numeric ID into its full resource name for a readable error.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SpeedSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.speed_select_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
