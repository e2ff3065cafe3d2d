/*
 * Holds typed references to the views of one catalogue popup row: the container, unlock image,
 * name, status and total-time texts, and a line view. Both inflate overloads end in bind, which
 * resolves six ids in a fixed order. Bind either returns a binding with every field set or throws,
 * naming the first id it could not find. A binding with a null view field is therefore never
 * handed back.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public final class CatalogueSelectPopupItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ShapeConstraintLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ImageView unlockImage;

    @NonNull
    public final ShapeLinearLayout lineView;

    /**
     * The argument order differs from the field declaration order: unlockImage comes third here,
     * and bind passes it in that position.
     */
    private CatalogueSelectPopupItemBinding(@NonNull LinearLayout root,
                                            @NonNull ShapeConstraintLayout container,
                                            @NonNull ImageView unlockImage,
                                            @NonNull TextView nameText, @NonNull TextView statusText,
                                            @NonNull TextView totalTimeText, @NonNull ShapeLinearLayout lineView) {
        this.root = root;
        this.container = container;
        this.unlockImage = unlockImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.totalTimeText = totalTimeText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CatalogueSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogueSelectPopupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the row itself, which bind needs. The
        // addView that follows attaches the row and throws if attachToParent is true while parent
        // is null.
        View root = inflater.inflate(R.layout.catalogue_select_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogueSelectPopupItemBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        // Lookups run in this order: container, unlock image, name, status, total time, line. A
        // break jumps past the constructor call to the throw, with id still holding the id just
        // searched.
        missingId: {
            id = R.id.ctl_container;
            ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img_unlock;
            ImageView unlockImage = ViewBindings.findChildViewById(rootView, id);
            if (unlockImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }
            id = R.id.view_line;
            ShapeLinearLayout lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a LinearLayout,
            // even when every child was found.
            return new CatalogueSelectPopupItemBinding((LinearLayout) rootView, container, unlockImage,
                    nameText, statusText, totalTimeText, lineView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
