/*
 * Wraps the habit share popup layout, a ShapeConstraintLayout holding a dashed line, two WeChat
 * icons with their labels, a cancel button, and title and content texts. bind checks the eight
 * children in a fixed order, and the first one not found is named in the thrown exception. Most
 * ids come from the app package, but tv_content and tv_title are referenced through the
 * me.goldze.mvvmhabit package. inflate creates the tree and passes it to bind.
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
 * 生活习惯分享弹窗
 */
public final class ShareHabitPopupViewBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final View dashLine;

    @NonNull
    public final ShapeTextView cancelText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView wechatCircleIcon;

    @NonNull
    public final ImageView wechatIcon;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final TextView wechatCircleText;

    /**
     * Parameter order (dashLine, the two icons, cancel, content, title, the two labels) differs
     * from field order; several arguments share a type, so a swap would not be caught when
     * compiling.
     */
    private ShareHabitPopupViewBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View dashLine,
                                       @NonNull ImageView wechatIcon, @NonNull ImageView wechatCircleIcon,
                                       @NonNull ShapeTextView cancelText, @NonNull TextView contentText,
                                       @NonNull TextView titleText, @NonNull TextView wechatText,
                                       @NonNull TextView wechatCircleText) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.wechatIcon = wechatIcon;
        this.wechatCircleIcon = wechatCircleIcon;
        this.wechatText = wechatText;
        this.wechatCircleText = wechatCircleText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareHabitPopupViewBinding bind(@NonNull View rootView) {
        // Updated before each of the eight lookups, so it holds the first id that came back null.
        int id;
        missingId:
        {
            // dash_line_view is only required to exist, since it is typed as a plain View; any
            // view type passes.
            id = R.id.dash_line_view;
            View dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.img_wechat;
            ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            id = R.id.img_wechat_circle_friends;
            ImageView wechatCircleIcon = ViewBindings.findChildViewById(rootView, id);
            if (wechatCircleIcon == null) {
                break missingId;
            }

            id = R.id.stv_cancel;
            ShapeTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // Taken from me.goldze.mvvmhabit rather than com.share.healthyproject; the lookup
            // still searches this root for whatever id value that reference holds.
            id = me.goldze.mvvmhabit.R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Also from me.goldze.mvvmhabit; if it is absent, getResourceName below names it just
            // like the app's own ids.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView wechatText = ViewBindings.findChildViewById(rootView, id);
            if (wechatText == null) {
                break missingId;
            }

            // Last check: only when this label is also found does the root cast and the
            // constructor run.
            id = R.id.tv_wechat_circle_friends;
            TextView wechatCircleText = ViewBindings.findChildViewById(rootView, id);
            if (wechatCircleText == null) {
                break missingId;
            }

            // For example, a layout missing only stv_cancel passes the first three lookups and
            // breaks at the fourth, so no binding is returned.
            return new ShareHabitPopupViewBinding((ShapeConstraintLayout) rootView, dashLine, wechatIcon,
                    wechatCircleIcon, cancelText, contentText, titleText, wechatText, wechatCircleText);
        }
        // getResourceName resolves the missing id to its name; with stv_cancel absent, the message
        // ends in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareHabitPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareHabitPopupViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation and before bind, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.share_habit_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
