/*
 * View binding for the item_type_two layout: a ConstraintLayout root with an ObserverEditText and
 * three AppCompatTextViews. inflate always inflates without attaching, optionally adds the result
 * to the parent, then calls bind. bind looks up each child by id in a fixed order, and the first
 * id that is missing aborts with a NullPointerException naming that resource. The fields are
 * final, so a binding is tied to one inflated view tree.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

public final class ItemTypeTwoBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ObserverEditText editAddress;

    @androidx.annotation.NonNull
    public final AppCompatTextView textNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView textTotalNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView textTitle;

    /**
     * The textTitleView parameter is stored in the textTitle field.
     */
    private ItemTypeTwoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ObserverEditText editAddress, @androidx.annotation.NonNull AppCompatTextView textNumber, @androidx.annotation.NonNull AppCompatTextView textTotalNumber, @androidx.annotation.NonNull AppCompatTextView textTitleView) {
        this.rootView = rootView;
        this.editAddress = editAddress;
        this.textNumber = textNumber;
        this.textTotalNumber = textTotalNumber;
        this.textTitle = textTitleView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemTypeTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTypeTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the layout root itself and not the parent, so
        // bind receives the right view; the parent is then added by hand. Passing true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_type_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemTypeTwoBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last id looked up, so the code after the block can name exactly the view
        // that was not found.
        int id;
        // Any break leaves the labeled block and skips the return, falling through to the throw.
        missingId: {
            id = R.id.et_address;
            ObserverEditText editAddress = (ObserverEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.tv_text_number;
            AppCompatTextView textNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textNumber == null) {
                break missingId;
            }

            id = R.id.tv_text_total_number;
            AppCompatTextView textTotalNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textTotalNumber == null) {
                break missingId;
            }

            // This id comes from the mvvmhabit library's R class, not the app's.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            AppCompatTextView textTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; calling bind on another kind
            // of view throws ClassCastException.
            return new ItemTypeTwoBinding((ConstraintLayout) rootView, editAddress, textNumber,
                    textTotalNumber, textTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
