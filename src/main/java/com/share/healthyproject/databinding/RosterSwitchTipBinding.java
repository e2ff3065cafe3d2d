/*
 * View binding for the roaster_switch_tip_pop_layout layout: a ShapeConstraintLayout root with a
 * never-tip checkbox, a bottom LinearLayout, a confirm ShapeTextView and title and description
 * text views. inflate inflates without attaching, optionally adds the view to the parent, then
 * calls bind. bind looks up the children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root view is exposed twice, as getRoot() and as the
 * rootShape field.
 */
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

public final class RosterSwitchTipBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ShapeConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CheckBox cbNeverTip;

    @androidx.annotation.NonNull
    public final LinearLayout llBottom;

    /**
     * The same object as rootView, exposed as a public field.
     */
    @androidx.annotation.NonNull
    public final ShapeConstraintLayout rootShape;

    @androidx.annotation.NonNull
    public final ShapeTextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The tvConfirmView and tvTitleView parameters are stored in the tvConfirm and tvTitle fields.
     */
    private RosterSwitchTipBinding(@androidx.annotation.NonNull ShapeConstraintLayout rootView,
            @androidx.annotation.NonNull CheckBox cbNeverTip, @androidx.annotation.NonNull LinearLayout llBottom,
            @androidx.annotation.NonNull ShapeConstraintLayout rootShape, @androidx.annotation.NonNull ShapeTextView tvConfirmView,
            @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvTitleView) {
        this.rootView = rootView;
        this.cbNeverTip = cbNeverTip;
        this.llBottom = llBottom;
        this.rootShape = rootShape;
        this.tvConfirm = tvConfirmView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitleView;
    }

    @Override
    @androidx.annotation.NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RosterSwitchTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RosterSwitchTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root; passing attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.roaster_switch_tip_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RosterSwitchTipBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the current lookup so the message after the block names the missing view.
        int id;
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

            // Not looked up by id: the root itself is cast, so no missing-view check applies to
            // it.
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

            // The title id comes from the mvvmhabit library's R class, not the app's.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed both as the root and as rootShape; both casts require the layout
            // root to be a ShapeConstraintLayout.
            return new RosterSwitchTipBinding((ShapeConstraintLayout) rootView, cbNeverTip, llBottom,
                    rootShape, tvConfirm, tvDesc, tvTitle);
        }
        // Reached only by a break; id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
