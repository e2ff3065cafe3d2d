/*
 * View binding for order_detail_course_layout. inflate loads the layout without attaching it,
 * attaches it by hand only when asked, and then hands the root to bind. bind looks up six required
 * child views by id and builds the binding around a ConstraintLayout root. The first id that
 * cannot be found stops the lookup and is named in a NullPointerException message, so a returned
 * binding always has every field non-null.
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

import com.share.healthyproject.R;

public final class OrderDetailCourseBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseSignCount;

    @NonNull
    public final TextView tvPrice;

    private OrderDetailCourseBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
            @NonNull ImageView imgCourse, @NonNull ImageView imgSign,
            @NonNull TextView tvCourseName, @NonNull TextView tvCourseSignCount,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.imgCourse = imgCourse;
        this.imgSign = imgSign;
        this.tvCourseName = tvCourseName;
        this.tvCourseSignCount = tvCourseSignCount;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind expects. When attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.order_detail_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailCourseBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id just tried. For
        // example, if img_sign is absent, bottom_view and img_course succeed first, id is
        // R.id.img_sign at the break, and the message names that resource.
        missingId: {
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.img_course;
            ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
            if (imgCourse == null) {
                break missingId;
            }
            id = R.id.img_sign;
            ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
            if (imgSign == null) {
                break missingId;
            }
            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }
            id = R.id.tv_course_sign_count;
            TextView tvCourseSignCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseSignCount == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new OrderDetailCourseBinding((ConstraintLayout) rootView, bottomView, imgCourse,
                    imgSign, tvCourseName, tvCourseSignCount, tvPrice);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
