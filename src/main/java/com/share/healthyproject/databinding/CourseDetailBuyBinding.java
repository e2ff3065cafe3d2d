/*
 * Wraps the course detail buy layout, which has a ShapeConstraintLayout root holding a background
 * image, a description text and a sign text. bind looks up the three children in a fixed order and
 * stops at the first one it cannot find. inflate creates the view tree from that layout, may add
 * it to a parent, and then calls bind.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

/**
 * 课程详情购买
 */
public final class CourseDetailBuyBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ShapeTextView signText;

    private CourseDetailBuyBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView bgImage,
                                   @NonNull TextView descText, @NonNull ShapeTextView signText) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.descText = descText;
        this.signText = signText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDetailBuyBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the block is left early it holds the id of
        // the first missing view; views after it are never searched.
        int id;
        missingId:
        {
            // The lookup order img_bg, tv_desc, tv_sign decides which id is reported: if both
            // tv_desc and tv_sign are absent, only tv_desc is named.
            id = R.id.img_bg;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            ShapeTextView signText = ViewBindings.findChildViewById(rootView, id);
            if (signText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ShapeConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            return new CourseDetailBuyBinding((ShapeConstraintLayout) rootView, bgImage, descText,
                    signText);
        }
        // Reached only by a break. For example, if img_bg exists but tv_desc does not, id equals
        // tv_desc and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent afterwards, so the result is bound
        // whether or not it is attached.
        View root = inflater.inflate(R.layout.course_detail_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
