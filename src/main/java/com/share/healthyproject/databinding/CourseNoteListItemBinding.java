/*
 * Binds the course_note_list_item_layout layout, which has a ShapeConstraintLayout root and four
 * required TextViews, to typed fields. Either inflate overload inflates the layout detached and
 * passes the root to bind. bind looks up each id in order and fails fast on the first one that is
 * missing.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.share.healthyproject.R;

public final class CourseNoteListItemBinding implements ViewBinding {
    
    @NonNull
    private final ShapeConstraintLayout root;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvSubTitle;
    
    @NonNull
    public final TextView tvTime;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private CourseNoteListItemBinding(@NonNull ShapeConstraintLayout root, @NonNull TextView tvContent,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static CourseNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CourseNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the returned view is its own root; the manual
        // addView below means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.course_note_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CourseNoteListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_content and tv_title come from the me.goldze.mvvmhabit R class; tv_sub_title and
            // tv_time come from the app's own R.
            id = me.goldze.mvvmhabit.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
    
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
    
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
    
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
    
            // Fails with ClassCastException if rootView is not a ShapeConstraintLayout.
            return new CourseNoteListItemBinding((ShapeConstraintLayout) rootView, tvContent,
                    tvSubTitle, tvTime, tvTitle);
        }
        // Reports the missing view by its resource name instead of its raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
