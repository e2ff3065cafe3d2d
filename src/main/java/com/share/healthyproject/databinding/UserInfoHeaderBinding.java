/*
 * Binds a hierarchy of seven views, whose root is a ConstraintLayout, to the fields of
 * ConsultRoomEndBinding, and has no variables or observable fields. The static block maps six ids
 * to slots 1 to 6, mapBindings fills the slot array, and the constructor passes each slot to the
 * superclass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public class UserInfoHeaderBinding extends ConsultRoomEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.img_left, 2);
    sViewsWithIds.put(R.id.sdv_avatar_bg, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    // The tv_title id comes from the me.goldze.mvvmhabit library's R class.
    sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_video_duration, 6);
  }

  private long mDirtyFlags = -1L;

  public UserInfoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserInfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false; slot 0 is the root,
    // 1 the tool_bar ConstraintLayout and 2 to 6 follow the id map.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (SimpleDraweeView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clears the binding tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so a pass only clears the flags that invalidateAll set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
