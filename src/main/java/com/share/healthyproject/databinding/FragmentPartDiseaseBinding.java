/*
 * Declares the data-binding contract for fragment_part_disease: two RecyclerViews and a bindable
 * DiseaseViewModel. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the result is cast to this abstract type. Which
 * concrete subclass comes back, and what setViewModel does, is decided by the subclass that the
 * data-binding runtime resolves for the layout.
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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public abstract class FragmentPartDiseaseBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView recyclerViewFirst;
    
    @NonNull
    public final RecyclerView recyclerViewSecond;
    
    /**
     * Written by the concrete setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    public DiseaseViewModel viewModel;
    
    public FragmentPartDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
    }
    
    @NonNull
    public static FragmentPartDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentPartDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the runtime maps fragment_part_disease to a subclass of this type;
        // inflateInternal handles attaching to root when attachToRoot is true.
        return (FragmentPartDiseaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_disease, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentPartDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentPartDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above but always detached with no parent, so the root has no
        // container layout params.
        return (FragmentPartDiseaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_disease, null, false, component);
    }
    
    public static FragmentPartDiseaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentPartDiseaseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_part_disease tree, since the layout id passed here
        // tells the runtime which binding to build.
        return (FragmentPartDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_part_disease);
    }
    
    @Nullable
    public DiseaseViewModel getViewModel() {
        return viewModel;
    }
    
    /**
     * Each concrete subclass stores the model and schedules a rebind; callers pass null to clear
     * it.
     */
    public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);
}
