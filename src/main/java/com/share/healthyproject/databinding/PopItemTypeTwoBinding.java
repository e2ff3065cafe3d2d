/*
 * Builds a view binding for the pop_item_type_two layout: a ConstraintLayout root holding an
 * ObserverEditText and three AppCompatTextViews. The inflate methods inflate the layout and pass
 * the new root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all four are found. If any is missing, it throws with the resource name of the
 * first missing id. Constructor parameter names differ from the field names they fill; the
 * constructor's assignment order decides which view lands in which field.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.roster.ObserverEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopItemTypeTwoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ObserverEditText etAddress;

    @NonNull
    public final AppCompatTextView tvTextNumber;

    @NonNull
    public final AppCompatTextView tvTextTotalNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind.
     */
    private PopItemTypeTwoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ObserverEditText tvExampleSentence, @NonNull AppCompatTextView tvPhoneticSymbols, @NonNull AppCompatTextView tvShowFavoriteCount, @NonNull AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.etAddress = tvExampleSentence;
        this.tvTextNumber = tvPhoneticSymbols;
        this.tvTextTotalNumber = tvShowFavoriteCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the ConstraintLayout passed to bind, which is the view that was inflated or
        // supplied.
        return this.rootLayout;
    }
    
    @NonNull
    public static PopItemTypeTwoBinding bind(@NonNull final View view) {
        
        // id always holds the last id looked up, so when a lookup fails, the exception names that
        // view.
        int id;
missingId: 
        {
            id = R.id.et_address;
            // findChildViewById searches the children of view. A null result exits the labelled
            // block and reaches the exception below.
            final ObserverEditText tvExampleSentence = (ObserverEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.et_address);
            if (tvExampleSentence != null) {
                id = R.id.tv_text_number;
                final AppCompatTextView tvPhoneticSymbols = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_text_number);
                if (tvPhoneticSymbols != null) {
                    id = R.id.tv_text_total_number;
                    final AppCompatTextView tvShowFavoriteCount = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_text_total_number);
                    if (tvShowFavoriteCount != null) {
                        // tv_title resolves from the me.goldze.mvvmhabit R class rather than the
                        // app's R, unlike the other three ids.
                        id = me.goldze.mvvmhabit.R.id.tv_title;
                        final AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, me.goldze.mvvmhabit.R.id.tv_title);
                        if (tvTitle != null) {
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException.
                            return new PopItemTypeTwoBinding((ConstraintLayout)view, tvExampleSentence, tvPhoneticSymbols, tvShowFavoriteCount, tvTitle);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if et_address exists but tv_text_number does not, id is still the
        // tv_text_number id and the message names it.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PopItemTypeTwoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without attaching to any parent.
        return inflateAndAttach(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopItemTypeTwoBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here, so the inflated view is the layout's own root and not
        // the parent.
        final View inflate = layoutInflater.inflate(R.layout.pop_item_type_two, viewGroup, false);
        // Attaching is done by hand when b is true, and b true with a null viewGroup throws
        // NullPointerException.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
