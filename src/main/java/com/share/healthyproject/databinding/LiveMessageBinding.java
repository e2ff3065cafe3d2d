/*
 * Gives typed access to the live_message layout: its root ConstraintLayout and six child views
 * found by id, with no variables or rebind logic. inflate always inflates detached and adds the
 * root to the parent itself when asked; bind then looks up each child in a fixed order and stops
 * at the first one that is missing, reporting that view's resource name. An instance can only be
 * built inside bind after every lookup succeeds, so all fields are non-null.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.view.FadingEdgeTopRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveMessageBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout clFinger;

    @NonNull
    public final AppCompatImageView ivFinger;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Private and exposed only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FadingEdgeTopRecyclerView rvMessage;

    @NonNull
    public final ShapeTextView tvDanmu;

    @NonNull
    public final ShapeTextView tvNewMessage;

    private LiveMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeConstraintLayout clFinger,
            @NonNull AppCompatImageView ivFinger, @NonNull AppCompatImageView ivLogo,
            @NonNull FadingEdgeTopRecyclerView rvMessage, @NonNull ShapeTextView tvDanmu,
            @NonNull ShapeTextView tvNewMessage) {
        this.rootView = rootView;
        this.clFinger = clFinger;
        this.ivFinger = ivFinger;
        this.ivLogo = ivLogo;
        this.rvMessage = rvMessage;
        this.tvDanmu = tvDanmu;
        this.tvNewMessage = tvNewMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches the view; attaching is done below
        // only when requested.
        View root = inflater.inflate(R.layout.live_message, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        // Child lookup is left to bind, so inflate and bind fail the same way when a view is
        // missing.
        return bind(root);
    }

    @NonNull
    public static LiveMessageBinding bind(@NonNull View rootView) {
        // id of the view looked up last, reported if it is missing
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Success returns inside the block, so code after it runs only for a missing view.
        missingId: {
            id = R.id.cl_finger;
            // Searches rootView's descendants; a view with this id but another type makes the cast
            // throw ClassCastException.
            ShapeConstraintLayout clFinger = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFinger == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            AppCompatImageView ivFinger = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rv_message;
            FadingEdgeTopRecyclerView rvMessage = (FadingEdgeTopRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.tv_danmu;
            ShapeTextView tvDanmu = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDanmu == null) {
                break missingId;
            }

            id = R.id.tv_new_message;
            ShapeTextView tvNewMessage = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewMessage == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout or this cast throws.
            return new LiveMessageBinding((ConstraintLayout) rootView, clFinger, ivFinger, ivLogo,
                    rvMessage, tvDanmu, tvNewMessage);
        }
        // Turns the numeric id into its resource name for the message, in the form
        // package:id/name, for example ending in id/tv_danmu.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, with the missing view's resource name appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
