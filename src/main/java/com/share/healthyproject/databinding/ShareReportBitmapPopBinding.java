/*
 * View binding for the share_report_bitmap_pop layout, with a ConstraintLayout root and ten
 * required children. Those children are a bitmap image, image and label pairs named for save
 * native, wechat and wechat circle friends, a cancel ShapeTextView, a title and a bottom
 * ShapeConstraintLayout. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind fetches the ten views by id in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class ShareReportBitmapPopBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout ctlBottomView;

    @NonNull
    public final ImageView imgBitmap;

    @NonNull
    public final ImageView imgSaveNative;

    @NonNull
    public final ImageView imgWechat;

    @NonNull
    public final ImageView imgWechatCircleFriends;

    @NonNull
    public final ShapeTextView stvCancel;

    @NonNull
    public final TextView tvSaveNative;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatCircleFriends;

    private ShareReportBitmapPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout ctlBottomView, @NonNull ImageView imgBitmap,
            @NonNull ImageView imgSaveNative, @NonNull ImageView imgWechat,
            @NonNull ImageView imgWechatCircleFriends, @NonNull ShapeTextView stvCancel,
            @NonNull TextView tvSaveNative, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
            @NonNull TextView tvWechatCircleFriends) {
        this.rootView = rootView;
        this.ctlBottomView = ctlBottomView;
        this.imgBitmap = imgBitmap;
        this.imgSaveNative = imgSaveNative;
        this.imgWechat = imgWechat;
        this.imgWechatCircleFriends = imgWechatCircleFriends;
        this.stvCancel = stvCancel;
        this.tvSaveNative = tvSaveNative;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
        this.tvWechatCircleFriends = tvWechatCircleFriends;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareReportBitmapPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareReportBitmapPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's own root,
        // which is what bind needs, even when a parent is given for layout parameters.
        View root = inflater.inflate(R.layout.share_report_bitmap_pop, parent, false);
        // Attaching by hand requires a non-null parent; a null parent with attachToParent true
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareReportBitmapPopBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves id at the id just tried and breaks out of this block. For
        // example, if img_wechat is missing, the first three lookups succeed, id equals
        // R.id.img_wechat at the break, and the exception names that resource.
        missingId: {
            id = R.id.ctl_bottom_view;
            ShapeConstraintLayout ctlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (ctlBottomView == null) {
                break missingId;
            }
            id = R.id.img_bitmap;
            ImageView imgBitmap = ViewBindings.findChildViewById(rootView, id);
            if (imgBitmap == null) {
                break missingId;
            }
            id = R.id.img_save_native;
            ImageView imgSaveNative = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveNative == null) {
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
            id = R.id.tv_save_native;
            TextView tvSaveNative = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveNative == null) {
                break missingId;
            }
            // This id comes from the R class of the me.goldze.mvvmhabit package rather than the
            // app's own R, so the title view is matched by that package's tv_title id.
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
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException here.
            return new ShareReportBitmapPopBinding((ConstraintLayout) rootView, ctlBottomView,
                    imgBitmap, imgSaveNative, imgWechat, imgWechatCircleFriends, stvCancel,
                    tvSaveNative, tvTitle, tvWechat, tvWechatCircleFriends);
        }
        // Only reached through a break; getResourceName gives the package:type/name form of the
        // missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
