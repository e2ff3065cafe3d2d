/*
 * Binds the select-popup layout, whose root LinearLayout holds a RecyclerView list and a cancel
 * TextView, and exposes those views as fields. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, then pass the root to bind. bind looks up each
 * required child by ID and throws as soon as one is missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class CommonSelectPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    private CommonSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull RecyclerView rvList, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonSelectPopupBinding bind(@NonNull View view) {
        // The root itself is the container, so llContainer and rootView end up as the same view
        // object.
        LinearLayout llContainer = (LinearLayout) view;
        // id always holds the ID being looked up, so the exception below names whichever child was
        // missing first.
        int id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(view, id);
        if (rvList != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                return new CommonSelectPopupBinding((LinearLayout) view, llContainer, rvList, tvCancel);
            }
        }
        // Reached only when a lookup returned null; for example, if rv_list is found but tv_cancel
        // is not, id holds tv_cancel and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take the root's layout params from
        // it; attaching is then done by hand.
        View root = inflater.inflate(R.layout.common_select_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
