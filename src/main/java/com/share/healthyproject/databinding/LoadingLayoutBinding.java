/*
 * Wraps loading_layout, a FrameLayout root holding one ProgressBar, so callers can reach both
 * without an id lookup. Both inflate overloads end in bind, which requires the progress view to
 * exist.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.healthyproject.R;

public final class LoadingLayoutBinding implements ViewBinding {
    
    @NonNull
    private final FrameLayout root;
    
    @NonNull
    public final ProgressBar progressBar;
    
    private LoadingLayoutBinding(@NonNull FrameLayout root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout id is progress, but the field it fills is named progressBar.
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
    
            // Fails with ClassCastException if rootView is not a FrameLayout.
            return new LoadingLayoutBinding((FrameLayout) rootView, progressBar);
        }
        // With a single lookup, the name reported here can only be that of the progress id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
