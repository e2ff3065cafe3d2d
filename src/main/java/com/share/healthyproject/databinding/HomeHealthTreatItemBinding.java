/*
 * Wraps the healthy food item layout: a ConstraintLayout root with a food image, a health image,
 * an ellipsizing description, a food name and a view-detail text. bind finds the five children in
 * a fixed order, and the first one missing stops it with an exception naming that id. inflate
 * creates the tree from home_health_treat_item_layout and then calls bind.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.home.view.EllipsizeTextView;

/**
 * 健康食疗item
 */
public final class HomeHealthTreatItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EllipsizeTextView descText;

    @NonNull
    public final SimpleDraweeView foodsImage;

    @NonNull
    public final TextView foodsName;

    @NonNull
    public final ImageView healthImage;

    @NonNull
    public final TextView viewDetail;

    private HomeHealthTreatItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SimpleDraweeView foodsImage, @NonNull ImageView healthImage,
                                       @NonNull EllipsizeTextView descText, @NonNull TextView foodsName,
                                       @NonNull TextView viewDetail) {
        this.rootView = rootView;
        this.descText = descText;
        this.foodsImage = foodsImage;
        this.foodsName = foodsName;
        this.healthImage = healthImage;
        this.viewDetail = viewDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHealthTreatItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so on a break it names the first child not found.
        int id;
        missingId:
        {
            // Lookups go img_foods, img_health, tv_desc, tv_foods_name, then tv_view_detail; a
            // missing img_foods is reported even if later ids are missing too.
            id = R.id.img_foods;
            SimpleDraweeView foodsImage = ViewBindings.findChildViewById(rootView, id);
            if (foodsImage == null) {
                break missingId;
            }

            id = R.id.img_health;
            ImageView healthImage = ViewBindings.findChildViewById(rootView, id);
            if (healthImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            // findChildViewById returns the type the variable asks for, so a view under tv_desc
            // that is not an EllipsizeTextView fails with ClassCastException, not with the
            // missing-view error.
            EllipsizeTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_foods_name;
            TextView foodsName = ViewBindings.findChildViewById(rootView, id);
            if (foodsName == null) {
                break missingId;
            }

            id = R.id.tv_view_detail;
            TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            // The constructor takes foodsImage and healthImage before descText, an order unlike
            // the field declarations; swapping same-typed arguments such as foodsName and
            // viewDetail would not be caught when compiling.
            return new HomeHealthTreatItemBinding((ConstraintLayout) rootView, foodsImage, healthImage,
                    descText, foodsName, viewDetail);
        }
        // For example, if every view but tv_foods_name is present, the first three lookups pass,
        // id is set to tv_foods_name, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeHealthTreatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHealthTreatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the other item layouts here, this resource is named
        // home_health_treat_item_layout; the id passed here is the only link between this class
        // and its layout.
        View root = inflater.inflate(R.layout.home_health_treat_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
