/*
 * Declares the binding type for layout_video_no_start, exposing the bottom layout, cover image,
 * root layout, title container, play icon and title text. It has no bindable variables. The static
 * methods pass the layout and a binding component, by default DataBindingUtil's, to
 * ViewDataBinding, which returns the concrete binding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public abstract class LayoutVideoNoStartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ShapeLinearLayout linearLayoutTitleContainer;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: playIcon comes before linearLayoutTitleContainer,
     * and layoutRoot before titleText. Callers must follow this signature, since bottomLayout and
     * layoutRoot are both ConstraintLayout and would swap without a compile error.
     */
    public LayoutVideoNoStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomLayout, AppCompatImageView coverImage, AppCompatImageView playIcon,
            ShapeLinearLayout linearLayoutTitleContainer, ConstraintLayout layoutRoot,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.layoutRoot = layoutRoot;
        this.linearLayoutTitleContainer = linearLayoutTitleContainer;
        this.playIcon = playIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutVideoNoStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload and the four-argument one behave
        // alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoNoStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_video_no_start under root, attaching only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_no_start, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVideoNoStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which always inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoNoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_no_start, null, false, component);
    }

    public static LayoutVideoNoStartBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVideoNoStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from layout_video_no_start.
        return (LayoutVideoNoStartBinding)ViewDataBinding.bind(component, view, R.layout.layout_video_no_start);
    }
}
