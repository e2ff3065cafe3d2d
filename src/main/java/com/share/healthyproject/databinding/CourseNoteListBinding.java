/*
 * Declares the abstract data-binding class for the course note list layout, which exposes its
 * RecyclerView and holds a bindable SchoolModel variable. Subclasses supply setSchoolModel. All
 * the static inflate and bind methods route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with course_note_list_layout. When the caller gives no component, the
 * default binding component from DataBindingUtil is used.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CourseNoteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noteList;

  /**
   * Written through the subclass's setSchoolModel; getSchoolModel only reads it, so it is null
   * until a model has been set.
   */
  @Bindable
  public SchoolModel mSchoolModel;

  public CourseNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView noteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteList = noteList;
  }

  public abstract void setSchoolModel(@Nullable SchoolModel schoolModel);

  @Nullable
  public SchoolModel getSchoolModel() {
    return mSchoolModel;
  }

  @NonNull
  public static CourseNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes inflateInternal produced a binding for course_note_list_layout, which is a
    // subclass of this type.
    return (CourseNoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_note_list_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CourseNoteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_note_list_layout, null, false, component);
  }

  /**
   * For a view that is already inflated; the layout id passed on tells the data-binding library
   * which binding class to create.
   */
  public static CourseNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseNoteListBinding)ViewDataBinding.bind(component, view, R.layout.course_note_list_layout);
  }
}
