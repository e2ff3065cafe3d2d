/*
 * Gives typed access to the views of the fragment_common_disease layout and to the
 * DiseaseViewModel bound to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, which returns
 * the concrete subclass that implements setViewModel. The five view fields are set once in the
 * constructor, so viewModel is the only state that changes afterwards.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeRelativeLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public abstract class CommonDiseaseBinding extends ViewDataBinding {

    /**
     * Filled in through the subclass's setViewModel; getViewModel returns null until a model is
     * supplied.
     */
    @Bindable
    public DiseaseViewModel viewModel;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ShapeRelativeLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * Takes views that the subclass has already looked up; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    public CommonDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage, ImageView shareImage, ShapeRelativeLayout container, RecyclerView recyclerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.shareImage = shareImage;
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }


    /**
     * Implemented by the concrete subclass that inflate and bind return.
     */
    public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);

    @Nullable
    public DiseaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CommonDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so callers that set no component get the
        // app-wide one, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to a subclass of this type.
        return (CommonDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_disease, root, attachToRoot, component);
    }

    @NonNull
    public static CommonDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attach set to false means no parent layout params apply to the
        // inflated root.
        return (CommonDiseaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_disease, null, false, component);
    }

    public static CommonDiseaseBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_common_disease layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (CommonDiseaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_common_disease);
    }
}
