/*
 * Binds the acu_point_item layout: a ShapeConstraintLayout root holding a SimpleDraweeView and a
 * name TextView. inflate creates the layout and passes its root to bind, which looks up the two
 * children by ID and throws an error naming the first one that is missing.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class TalraToItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imgAcuIcon;

    /**
     * Refers to the same object as the root returned by getRoot, not to a separate child.
     */
    @NonNull
    public final ShapeConstraintLayout layout;

    @NonNull
    public final TextView tvName;

    private TalraToItemBinding(@NonNull ShapeConstraintLayout rootView,
                                @NonNull SimpleDraweeView imgAcuIcon,
                                @NonNull ShapeConstraintLayout layout,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgAcuIcon = imgAcuIcon;
        this.layout = layout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalraToItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalraToItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.acu_point_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalraToItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_acu_icon;
            SimpleDraweeView imgAcuIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAcuIcon == null) {
                break missingId;
            }

            // No lookup happens here because the root view is reused, so id is not changed and no
            // break can come from this step.
            ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as layout.
            return new TalraToItemBinding((ShapeConstraintLayout) rootView, imgAcuIcon, layout,
                    tvName);
        }
        // If img_acu_icon is missing, id still holds R.id.img_acu_icon and the message names it;
        // tv_name is reported only when the icon was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
