/*
 * Holds the refresh layout, list and title bar of course_study_record_layout together with a
 * bindable SchoolModel. A concrete subclass fills the fields through the constructor and
 * implements setSchoolModel. The static inflate methods create the layout and its binding, and
 * bind attaches to an already inflated view. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CourseStudyRecordBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * Public and mutable. getSchoolModel returns the last stored value, or null before any model
     * is set.
     */
    @Bindable
    public SchoolModel schoolModel;

    public final SimpleTitleBarView titleBar;

    /**
     * Arguments are stored as passed; the three views are final and never replaced after
     * construction.
     */
    public CourseStudyRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        SimpleTitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Only the subclass decides whether storing the model triggers a rebind.
     */
    public abstract void setSchoolModel(@Nullable SchoolModel schoolModel);

    @Nullable
    public SchoolModel getSchoolModel() {
        return schoolModel;
    }

    @NonNull
    public static CourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root by going through the component overload with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for course_study_record_layout. The cast
        // fails if that layout resolves to another binding class.
        return (CourseStudyRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.course_study_record_layout, root, attachToRoot, component
        );
    }

    @NonNull
    @Deprecated
    public static CourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same result as the four-argument form with a null parent and no attaching.
        return (CourseStudyRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, R.layout.course_study_record_layout, null, false, component
        );
    }

    public static CourseStudyRecordBinding bind(@NonNull View view) {
        // The view passed in must be the root of course_study_record_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseStudyRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id through ViewDataBinding.bind.
        return (CourseStudyRecordBinding)bind(component, view, R.layout.course_study_record_layout);
    }
}
