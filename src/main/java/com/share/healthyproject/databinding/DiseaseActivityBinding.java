/*
 * Declares the binding for the activity_disease layout. It holds the included toolbar binding, the
 * fragment container and a DiseaseViewModel variable, and it offers static factories that either
 * inflate that layout or bind a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind; the
 * shorter forms fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel.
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
import androidx.fragment.app.FragmentContainerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public abstract class DiseaseActivityBinding extends ViewDataBinding {

    /**
     * Held as a nested binding rather than a view, so the toolbar's own views and variables are
     * reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @Bindable
    public DiseaseViewModel mViewModel;

    public DiseaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LayoutToolbarBinding toolbar,
                                  FragmentContainerView fragmentContainer) {
        // Hands the component, the root and the count of observed local fields to ViewDataBinding
        // before the child references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);

    @Nullable
    public DiseaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DiseaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root that takes no layout params
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disease, null, false, component);
    }

    public static DiseaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiseaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view's layout is activity_disease.
        return (DiseaseActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_disease);
    }

    @NonNull
    public static DiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disease, root, attachToRoot, component);
    }
}
