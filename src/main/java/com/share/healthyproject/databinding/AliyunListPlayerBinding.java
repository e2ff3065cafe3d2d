/*
 * Binds the list-player screen's layout. Inflate builds the layout without attaching it, can add
 * it to a parent, and then passes the root to bind. Bind looks up the back button, share button
 * and player view by id and keeps them in final fields. The root must be a FrameLayout and all
 * three children must exist, or bind fails before any binding object is made.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.aliyunlistplayer.view.AliyunListPlayerView;

public final class AliyunListPlayerBinding implements ViewBinding {

    @NonNull
    private final android.widget.FrameLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AliyunListPlayerView playerView;

    @NonNull
    public final ImageView shareButton;

    private AliyunListPlayerBinding(@NonNull android.widget.FrameLayout root,
                                    @NonNull ImageView backButton, @NonNull ImageView shareButton,
                                    @NonNull AliyunListPlayerView playerView) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root. When attachToParent is true, parent must be non-null, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AliyunListPlayerBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        // Each lookup stores its id before searching, so a break out of this labelled block leaves
        // id naming the first missing view. For example, if iv_share is absent, id equals
        // R.id.iv_share and the error names that resource.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.list_player_view;
            AliyunListPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout, even
            // when all three children were found.
            return new AliyunListPlayerBinding((android.widget.FrameLayout) rootView, backButton,
                    shareButton, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
