/*
 * Wraps the circle video tab popup layout: a LinearLayout root that is also exposed as container,
 * plus a required RecyclerView. inflate creates the view tree and then bind looks the list up by
 * id.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

/**
 * 圈子视频 tab 弹窗布局
 */
public final class CircleVideoTabPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    private CircleVideoTabPopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleVideoTabPopBinding bind(@NonNull View rootView) {
        // The container is the root view itself, not a child, so container and getRoot() return
        // the same LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        // A labelled block: finding the list returns from inside it, while a failed lookup breaks
        // out to the throw below with id still holding the id it searched for.
        missingId:
        {
            id = R.id.rv_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new CircleVideoTabPopBinding((LinearLayout) rootView, container, list);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // missing view. For example, an absent rv_list gives a message ending in that name rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CircleVideoTabPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleVideoTabPopBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-add order as the other bindings, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.circle_video_tab_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
