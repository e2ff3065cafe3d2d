/*
 * Holds the two views of the school course layout, a content container and the course list, plus
 * the SchoolModel the layout binds to. Every inflate overload reaches inflateInternal with
 * school_course_layout, and bind wraps an existing view; each casts the result to this type.
 * Storing the model is left to a concrete subclass through setModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

public abstract class SchoolCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView courseList;

  @Bindable
  public SchoolModel mModel;

  /**
   * The local field count goes unchanged to the parent and counts the subclass's observed fields.
   */
  public SchoolCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView courseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.courseList = courseList;
  }

  /**
   * getModel only reads mModel, so it returns whatever the implementation stores there.
   */
  public abstract void setModel(@Nullable SchoolModel model);

  @Nullable
  public SchoolModel getModel() {
    return mModel;
  }

  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation; the caller must attach the returned root view.
    return (SchoolCourseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.school_course_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the view is added to root during inflation.
    return (SchoolCourseBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.school_course_layout, root, attachToRoot, bindingComponent);
  }

  public static SchoolCourseBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static SchoolCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (SchoolCourseBinding)bind(bindingComponent, view, R.layout.school_course_layout);
  }
}
