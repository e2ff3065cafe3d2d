/*
 * Abstract data binding for acu_point_serach_layout that pairs that layout's views with a bindable
 * DiseaseViewModel. Among those views are a ClearEditText named searchEditText and two
 * RecyclerViews. All inflate and bind factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Storing the model is left to a subclass through
 * setViewModel, while getViewModel simply reads mViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.talrato.view.ClearEditText;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public abstract class TalraToSearchBinding extends ViewDataBinding {
    /**
     * Typed as this app's ClearEditText from the ui.talrato.view package, so that class's own
     * methods are callable without a cast.
     */
    @NonNull
    public final ClearEditText searchEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Two separate RecyclerViews, each of which needs its own adapter and layout manager before it
     * shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Unlike textView2 and textView3, this field is an AppCompatTextView, so the constructor
     * expects that type at its position.
     */
    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Holds the bound DiseaseViewModel and stays null until one is stored.
     */
    @Bindable
    public DiseaseViewModel mViewModel;

    /**
     * Parameters are positional, and several share a type: two RecyclerViews and two TextViews
     * after the AppCompatTextView. Their order must match the assignments below for each view to
     * land in the right field.
     */
    public TalraToSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText searchEditText, ImageView imageView, LinearLayout linearLayout,
        ShapeLinearLayout shapeLinearLayout, FrameLayout frameLayout, RecyclerView recyclerView,
        RecyclerView recyclerView2, RelativeLayout relativeLayout,
        ConstraintLayout constraintLayout, AppCompatTextView textView, TextView textView2,
        TextView textView3) {
        // Passes the binding component, the root and the observed local field count to
        // ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.shapeLinearLayout = shapeLinearLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Only declared here; the body that stores the model comes from a subclass.
     */
    public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);

    @Nullable
    public DiseaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TalraToSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalraToSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated with no parent, so it is not attached and gets no container-based
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.acu_point_serach_layout,
            null, false, component);
    }

    @NonNull
    public static TalraToSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalraToSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.acu_point_serach_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from acu_point_serach_layout instead of inflating a new one.
     */
    public static TalraToSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalraToSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for this layout id to this type.
        return (TalraToSearchBinding) ViewDataBinding.bind(component, view, R.layout.acu_point_serach_layout);
    }
}
