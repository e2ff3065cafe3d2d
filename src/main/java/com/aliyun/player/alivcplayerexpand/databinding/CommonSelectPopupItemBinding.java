/*
 * Binds a one-view list row whose root is itself a TextView, so getRoot and tvName return the same
 * object. inflate inflates the row unattached, adds it to the parent only when asked, and then
 * calls bind. Because the row has no children, bind needs no ID lookup.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class CommonSelectPopupItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private CommonSelectPopupItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonSelectPopupItemBinding bind(@NonNull View view) {
        // Casting null would not fail, so without this check a null view would give a binding that
        // holds nulls.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException is thrown here if the layout's root is not a TextView.
        TextView tvName = (TextView) view;
        return new CommonSelectPopupItemBinding(tvName, tvName);
    }

    @NonNull
    public static CommonSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the row is added below only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.common_select_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
