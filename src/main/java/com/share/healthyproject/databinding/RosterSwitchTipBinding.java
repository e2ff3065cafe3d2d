package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

/**
 * Binding for roaster_switch_tip_pop_layout with five required child views; the root is also
 * exposed as rootShape.
 */
public final class RosterSwitchTipBinding implements androidx.viewbinding.ViewBinding {

    @e.f0_2
    private final ShapeConstraintLayout rootView;

    @e.f0_2
    public final CheckBox cbNeverTip;

    @e.f0_2
    public final LinearLayout llBottom;

    @e.f0_2
    public final ShapeConstraintLayout rootShape;

    @e.f0_2
    public final ShapeTextView tvConfirm;

    @e.f0_2
    public final TextView tvDesc;

    @e.f0_2
    public final TextView tvTitle;

    private RosterSwitchTipBinding(@e.f0_2 ShapeConstraintLayout rootView,
            @e.f0_2 CheckBox cbNeverTip, @e.f0_2 LinearLayout llBottom,
            @e.f0_2 ShapeConstraintLayout rootShape, @e.f0_2 ShapeTextView tvConfirmView,
            @e.f0_2 TextView tvDesc, @e.f0_2 TextView tvTitleView) {
        this.rootView = rootView;
        this.cbNeverTip = cbNeverTip;
        this.llBottom = llBottom;
        this.rootShape = rootShape;
        this.tvConfirm = tvConfirmView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitleView;
    }

    @Override
    @e.f0_2
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @e.f0_2
    public static RosterSwitchTipBinding inflate(@e.f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.f0_2
    public static RosterSwitchTipBinding inflate(@e.f0_2 LayoutInflater inflater,
            @e.h0_2 ViewGroup parent, boolean attachToParent) {
        // The resource name is spelled roaster, unlike the class. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.roaster_switch_tip_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.f0_2
    public static RosterSwitchTipBinding bind(@e.f0_2 View rootView) {
        int id;
        // id tracks the current lookup. The order is cb_never_tip, ll_bottom, tv_confirm, tv_desc,
        // tv_title, and the first missing one is named in the exception.
        missingId: {
            id = R.id.cb_never_tip;
            CheckBox cbNeverTip = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cbNeverTip == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // The root is not looked up by id, so it needs no null check and leaves id unchanged;
            // rootView and rootShape refer to the same object.
            ShapeConstraintLayout rootShape = (ShapeConstraintLayout) rootView;

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // This id comes from the me.goldze.mvvmhabit R class, not the app's own R.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or the cast throws.
            return new RosterSwitchTipBinding((ShapeConstraintLayout) rootView, cbNeverTip, llBottom,
                    rootShape, tvConfirm, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
