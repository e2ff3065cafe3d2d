/*
 * Concrete binding for a layout whose root LinearLayout holds a title bar, a refresh layout and a
 * list. The public constructor has mapBindings fill a four-slot array from the view tree, using
 * sViewsWithIds to put each identified view at its index. The private constructor then hands those
 * views to the superclass and marks the binding dirty. mDirtyFlags, guarded by synchronized(this),
 * is the shared state: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public class ConsultPhysicianBaseBindingImpl extends ConsultPhysicianBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ConsultPhysicianBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConsultPhysicianBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (SimpleTitleBarView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag runs, so afterwards the root holds only what
    // setRootTag writes.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This initializer runs before the constructor body, where invalidateAll immediately replaces -1
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 makes mDirtyFlags non-zero, so hasPendingBindings reports true until
      // executeBindings resets the flags to zero.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 5 is recognised. Any other id leaves the binding unchanged and returns
      // false, which tells the caller the variable does not belong here.
      if (5 == variableId) {
        setModel((ConsultPhysicianModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ConsultPhysicianModel Model) {
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 and every other id return false, so no observed field change is ever reported.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This only resets the dirty flags and writes nothing to the views; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0x0L;
    }
  }

}
