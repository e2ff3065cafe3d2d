/*
 * Binds a definition-picker row whose root is itself a ShapeTextView, so getRoot and tvName return
 * the same object. inflate inflates the row unattached, adds it to the parent only when asked, and
 * then calls bind. Because the row has no children, bind needs no ID lookup.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;
import com.allen.library.shape.ShapeTextView;

public final class DefinitionSelectPopupItemBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView tvName;

    private DefinitionSelectPopupItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DefinitionSelectPopupItemBinding bind(@NonNull View view) {
        // Casting null would not fail, so this check keeps a null view from producing a binding
        // that holds nulls.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException is thrown here if the layout's root is not a ShapeTextView.
        ShapeTextView tvName = (ShapeTextView) view;
        return new DefinitionSelectPopupItemBinding(tvName, tvName);
    }

    @NonNull
    public static DefinitionSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the row is added below only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.definition_select_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
