/*
 * Holds typed references to the views of share_center_popup_view: a ShapeConstraintLayout root, a
 * dash line, three image views with matching labels, a title, a content text and a cancel
 * ShapeTextView. inflate builds that layout and passes its root to bind. bind looks up the ten
 * children in a fixed order and constructs the binding only when every one is present. The first
 * absent child stops the search, and its resource name goes into a NullPointerException.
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

public final class ShareCenterPopupBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dashLineView;

    @NonNull
    public final ImageView imgGenerateBit;

    @NonNull
    public final ImageView imgWechat;

    @NonNull
    public final ImageView imgWechatCircleFriends;

    @NonNull
    public final ShapeTextView stvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGenerateBit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatCircleFriends;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null.
     */
    private ShareCenterPopupBinding(@NonNull ShapeConstraintLayout rootView,
                                    @NonNull View dashLineView,
                                    @NonNull ImageView imgGenerateBit,
                                    @NonNull ImageView imgWechat,
                                    @NonNull ImageView imgWechatCircleFriends,
                                    @NonNull ShapeTextView stvCancel,
                                    @NonNull TextView tvContent,
                                    @NonNull TextView tvGenerateBit,
                                    @NonNull TextView tvTitle,
                                    @NonNull TextView tvWechat,
                                    @NonNull TextView tvWechatCircleFriends) {
        this.rootView = rootView;
        this.dashLineView = dashLineView;
        this.imgGenerateBit = imgGenerateBit;
        this.imgWechat = imgWechat;
        this.imgWechatCircleFriends = imgWechatCircleFriends;
        this.stvCancel = stvCancel;
        this.tvContent = tvContent;
        this.tvGenerateBit = tvGenerateBit;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
        this.tvWechatCircleFriends = tvWechatCircleFriends;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareCenterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. addView
        // below attaches it on request, and the parent must then not be null.
        View root = inflater.inflate(R.layout.share_center_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareCenterPopupBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor call and falls through to the throw, with
        // id left at the lookup that failed.
        missingId:
        {
            // Lookups run in the order of the constructor arguments, so when several views are
            // absent only the first in this order is reported. For example, if both img_wechat and
            // tv_title are missing, the message names img_wechat.
            id = R.id.dash_line_view;
            View dashLineView = ViewBindings.findChildViewById(rootView, id);
            if (dashLineView == null) {
                break missingId;
            }

            id = R.id.img_generate_bit;
            ImageView imgGenerateBit = ViewBindings.findChildViewById(rootView, id);
            if (imgGenerateBit == null) {
                break missingId;
            }

            id = R.id.img_wechat;
            ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
            if (imgWechat == null) {
                break missingId;
            }

            id = R.id.img_wechat_circle_friends;
            ImageView imgWechatCircleFriends = ViewBindings.findChildViewById(rootView, id);
            if (imgWechatCircleFriends == null) {
                break missingId;
            }

            id = R.id.stv_cancel;
            ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvCancel == null) {
                break missingId;
            }

            // This ID and tv_title below come from me.goldze.mvvmhabit.R rather than the app's R,
            // so the layout must use those library IDs for these lookups to succeed.
            id = me.goldze.mvvmhabit.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_generate_bit;
            TextView tvGenerateBit = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateBit == null) {
                break missingId;
            }

            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_wechat_circle_friends;
            TextView tvWechatCircleFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatCircleFriends == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the root of
            // share_center_popup_view to be a ShapeConstraintLayout.
            return new ShareCenterPopupBinding((ShapeConstraintLayout) rootView, dashLineView,
                    imgGenerateBit, imgWechat, imgWechatCircleFriends, stvCancel, tvContent,
                    tvGenerateBit, tvTitle, tvWechat, tvWechatCircleFriends);
        }
        // getResourceName turns the stored integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
