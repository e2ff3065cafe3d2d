/*
 * Wraps the disease tip popup layout, which is a single ShapeLinearLayout with no children looked
 * up; bind only checks the view for null and casts it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

import java.util.Objects;

public final class DiseaseTipPopupBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    private DiseaseTipPopupBinding(@NonNull ShapeLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiseaseTipPopupBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException named rootView instead of a later failure on the
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException here.
        return new DiseaseTipPopupBinding((ShapeLinearLayout) rootView);
    }

    @NonNull
    public static DiseaseTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiseaseTipPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached and added by hand when requested, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.disease_tip_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
