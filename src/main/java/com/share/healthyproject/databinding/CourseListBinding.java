/*
 * Gives typed access to course_list_layout: its single RecyclerView, plus a bindable SchoolModel
 * slot whose setter a subclass must supply. Instances come from inflate, which builds the tree
 * from R.layout.course_list_layout, or from bind, which wraps a tree that already exists. The
 * overloads that take no component fall back to DataBindingUtil's default one.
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
import com.share.healthyproject.ui.school.SchoolModel;

public abstract class CourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and unset until something assigns it, so getSchoolModel returns null before then.
   */
  @Bindable
  public SchoolModel mSchoolModel;

  public CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; whether setting a model refreshes the list depends on the subclass.
   */
  public abstract void setSchoolModel(@Nullable SchoolModel schoolModel);

  @Nullable
  public SchoolModel getSchoolModel() {
    return mSchoolModel;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, which ties this class to course_list_layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_list_layout, null, false, component);
  }

  public static CourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from course_list_layout.
    return (CourseListBinding) ViewDataBinding.bind(component, view, R.layout.course_list_layout);
  }
}
