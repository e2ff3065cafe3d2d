/*
 * Holds typed references to the views of disease_item_layout: a ShapeConstraintLayout root, a
 * RecyclerView and a title TextView. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks up each child by ID and builds the binding only when every child is found;
 * otherwise it throws with the resource name of the missing view.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.share.healthyproject.R;

public final class DiseaseItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvDisease;

    @NonNull
    public final TextView tvDiseaseTitle;

    private DiseaseItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
                                @NonNull RecyclerView rvDisease,
                                @NonNull TextView tvDiseaseTitle) {
        this.rootView = rootView;
        this.rvDisease = rvDisease;
        this.tvDiseaseTitle = tvDiseaseTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
        // added by hand when attachToParent is true, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.disease_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiseaseItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, which skips the
        // constructor.
        missingId:
        {
            // id is set before each lookup, so after a break it still names the view that was
            // missing. rv_disease is checked first, so if both views are absent the error names
            // rv_disease.
            id = R.id.rv_disease;
            RecyclerView rvDisease = ViewBindings.findChildViewById(rootView, id);
            if (rvDisease == null) {
                break missingId;
            }

            id = R.id.tv_disease_title;
            TextView tvDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseTitle == null) {
                break missingId;
            }

            // The root itself is cast, so a root of any other type throws ClassCastException
            // instead.
            return new DiseaseItemLayoutBinding((ShapeConstraintLayout) rootView, rvDisease, tvDiseaseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
