/*
 * Binds the home_search_result_title_layout layout, which has a LinearLayout root, a ShapeTextView
 * stv_line and a TextView tv_title, to typed fields. Inflating and binding follow the same path:
 * inflate detached, then bind looks up both ids and throws on the first one missing.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public final class HomeSearchResultTitleBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;
    
    @NonNull
    public final ShapeTextView stvLine;
    
    @NonNull
    public final TextView tvTitle;
    
    private HomeSearchResultTitleBinding(@NonNull LinearLayout root, @NonNull ShapeTextView stvLine,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.stvLine = stvLine;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static HomeSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static HomeSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root is returned; attachToParent true requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.home_search_result_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static HomeSearchResultTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.stv_line;
            ShapeTextView stvLine = ViewBindings.findChildViewById(rootView, id);
            if (stvLine == null) {
                break missingId;
            }
    
            // tv_title uses the me.goldze.mvvmhabit R id, while stv_line uses the app's R.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
    
            // rootView must be a LinearLayout, or the cast fails after both lookups have
            // succeeded.
            return new HomeSearchResultTitleBinding((LinearLayout) rootView, stvLine, tvTitle);
        }
        // Reached only through a break, so `id` is whichever of the two ids was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
