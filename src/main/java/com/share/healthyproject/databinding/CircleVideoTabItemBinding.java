/*
 * Wraps the circle video tab item layout, whose root is one ShapeTextView, and exposes that same
 * view as both the root and tabText.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

import java.util.Objects;

/**
 * 圈子视频 tab item
 */
public final class CircleVideoTabItemBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView root;

    @NonNull
    public final ShapeTextView tabText;

    private CircleVideoTabItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tabText) {
        this.root = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return root;
    }

    @NonNull
    public static CircleVideoTabItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The layout has no children to look up, so the root itself is the tab text and tabText
        // always points at the same object as root; any other root type fails this cast.
        ShapeTextView tabText = (ShapeTextView) rootView;

        return new CircleVideoTabItemBinding((ShapeTextView) rootView, tabText);
    }

    @NonNull
    public static CircleVideoTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleVideoTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the layout params resolve against the parent; the
        // view is then added by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.circle_video_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
