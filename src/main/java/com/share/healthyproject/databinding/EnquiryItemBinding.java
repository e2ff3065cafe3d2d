/*
 * Binds a list item with a SimpleDraweeView background and a title text under a LinearLayout root.
 * Bind returns a binding only when both views are present and otherwise throws with the missing
 * view's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class EnquiryItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SimpleDraweeView aiBackground;

    @NonNull
    public final TextView title;

    private EnquiryItemBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView aiBackground,
                               @NonNull TextView title) {
        this.root = root;
        this.aiBackground = aiBackground;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EnquiryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that its own root reaches bind. Attaching it
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.home_al_enquiry_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryItemBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        missingId: {
            // The background is checked first, so when both views are missing the error names
            // sdv_ai_bg.
            id = R.id.sdv_ai_bg;
            SimpleDraweeView aiBackground = ViewBindings.findChildViewById(rootView, id);
            if (aiBackground == null) {
                break missingId;
            }

            // The title id comes from the me.goldze.mvvmhabit module's R class, not the app's R,
            // so the layout must use that id for the lookup to succeed.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a LinearLayout.
            return new EnquiryItemBinding((LinearLayout) rootView, aiBackground, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
