/*
 * Concrete data binding for a toolbar with left, background and gift images and a title, built on
 * ConsultRoomNotStartBinding. It declares no model variables: the dirty-flag word only tracks the
 * initial invalidateAll pass, and executeBindings just clears it, so no view is updated from data.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

public class ToolbarGiftBinding extends ConsultRoomNotStartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root ConstraintLayout and slots 1 to 5 the ids below, giving the array size
    // of 6 used in the constructor; the title id comes from the me.goldze.mvvmhabit resource
    // class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.img_left, 2);
    sViewsWithIds.put(R.id.img_bg, 3);
    sViewsWithIds.put(R.id.img_gift, 4);
    sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 5);
  }

  private long mDirtyFlags = -1L;
  public ToolbarGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and the method reports true.
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is used, since there are no variables; hasPendingBindings stays true from
      // here until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
