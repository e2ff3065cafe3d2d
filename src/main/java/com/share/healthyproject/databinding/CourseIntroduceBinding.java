/*
 * Gives typed access to the two views of course_introduce_layout and to a SchoolModel variable.
 * Creation works like the other bindings here: each inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the subclass
 * that comes back implements setSchool.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

public abstract class CourseIntroduceBinding extends ViewDataBinding {



    @NonNull
    public final View courseView;

    @NonNull
    public final ImageView introImage;

    /**
     * Changed only through setSchool; null until a model is supplied.
     */
    @Bindable
    public SchoolModel school;

    /**
     * Stores the views the subclass has found; the remaining arguments go to ViewDataBinding.
     */
    public CourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View courseView, ImageView introImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseView = courseView;
        this.introImage = introImage;
    }


    /**
     * Implemented by the concrete subclass that inflate and bind return.
     */
    public abstract void setSchool(@Nullable SchoolModel school);

    @Nullable
    public SchoolModel getSchool() {
        return school;
    }

    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this type.
        return (CourseIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_introduce_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CourseIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_introduce_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated course_introduce_layout.
     */
    public static CourseIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.course_introduce_layout);
    }
}
