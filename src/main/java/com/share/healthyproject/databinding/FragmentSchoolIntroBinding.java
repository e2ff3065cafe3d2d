/*
 * Binds the school introduction layout to a SchoolModel. mapBindings fills three slots: the root
 * NestedScrollView in slot 0, the intro image and the bottom view. The private constructor passes
 * the image and the bottom view to the parent binding. A single dirty-flag word, locked on this,
 * is the only binding state, and executeBindings clears it without updating any view.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;

public class FragmentSchoolIntroBinding extends CourseIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    INCLUDES = null;
    VIEWS_BY_ID = new SparseIntArray();
    // Slot numbers index the three-slot array built in the public constructor; slot 0 is the root.
    VIEWS_BY_ID.put(R.id.img_intro, 1);
    VIEWS_BY_ID.put(R.id.bottom_view, 2);
  }
  // views
  @NonNull
  private final NestedScrollView rootView;

  public FragmentSchoolIntroBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES,
            VIEWS_BY_ID));
  }

  private FragmentSchoolIntroBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives slot 2 before slot 1, following its own parameter order.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootView = (NestedScrollView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the dirty word to 0x2 so a first binding pass is pending.
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing ever triggers a rebind from here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean _flag = false;
    // Only variable id 5 is accepted, and it must be a SchoolModel or the cast throws.
    if (5 == variableId) {
      setSchool((SchoolModel) variable);
      _flag = true;
    }
    else {
      _flag = false;
    }
    return _flag;
  }

  @Override
  public void setSchool(@Nullable SchoolModel school) {
    this.school = school;
  }
}
