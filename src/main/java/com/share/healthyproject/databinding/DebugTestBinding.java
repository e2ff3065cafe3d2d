/*
 * Concrete data binding for a LinearLayout-rooted debug screen with nine id'd views and one
 * DebugViewModel variable. The constructor maps the views into an array, passes them to the
 * DebugLayoutBinding constructor and schedules a first pass through invalidateAll. No view is
 * driven by the model here: setVariable accepts variable id 1 and stores the model, and
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after that first
 * pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.debug.test.DebugViewModel;

public class DebugTestBinding extends DebugLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry pairs a view id with its slot in the bindings array; slot 0 is kept for the root
    // layout, which is why mapBindings is asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_channel_name, 2);
    sViewsWithIds.put(R.id.tv_test_api_env, 3);
    sViewsWithIds.put(R.id.tv_v_console, 4);
    sViewsWithIds.put(R.id.tv_download_beta_manual, 5);
    sViewsWithIds.put(R.id.tv_refresh, 6);
    sViewsWithIds.put(R.id.tv_registration_id, 7);
    sViewsWithIds.put(R.id.et_live_room, 8);
    sViewsWithIds.put(R.id.btn_into_live, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with all bits set, is set to 0x2 by invalidateAll in the constructor and is cleared
   * only by executeBindings; every access in the methods holds the instance lock.
   */
  private long mDirtyFlags = -1L;
  public DebugTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DebugTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order; for example slot 9 is
    // btn_into_live and slot 8 is et_live_room.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[9]
        , (com.share.healthyproject.ui.roster.ObserverEditText) bindings[8]
        , (com.share.healthyproject.widget.SimpleTitleBarView) bindings[1]
        , (com.allen.library.SuperTextView) bindings[2]
        , (com.allen.library.SuperTextView) bindings[5]
        , (com.allen.library.SuperTextView) bindings[6]
        , (com.allen.library.SuperTextView) bindings[7]
        , (com.allen.library.SuperTextView) bindings[3]
        , (com.allen.library.SuperTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((DebugViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DebugViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
