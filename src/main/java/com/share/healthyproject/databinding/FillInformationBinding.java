/*
 * Abstract data binding for the activity_fill_information layout, holding a shape text view, a
 * recycler view, the included toolbar's own binding and a bindable FillInformationViewModel. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the body of setViewModel, while
 * getViewModel only reads mViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.info.FillInformationViewModel;

public abstract class FillInformationBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a nested binding object for the included toolbar layout rather than as a plain
     * view, so the toolbar's children are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding titleBar;

    /**
     * Null until a view model is stored here; getViewModel returns the field as it stands.
     */
    @Bindable
    public FillInformationViewModel mViewModel;

    public FillInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView shapeTextView, RecyclerView recyclerView, LayoutToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeTextView = shapeTextView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable FillInformationViewModel viewModel);

    @Nullable
    public FillInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FillInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_information,
            null, false, component);
    }

    @NonNull
    public static FillInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FillInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_information, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_fill_information instead of inflating a
     * new one.
     */
    public static FillInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FillInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic ViewDataBinding returned for this layout id is narrowed to this type by the
        // cast.
        return (FillInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_fill_information);
    }
}
