/*
 * Binds the disease screen layout to the views declared in TalraToBinding and to a
 * DiseaseViewModel. The constructor collects the root and four id-tagged children into a five-slot
 * array. It keeps the root LinearLayout privately, passes the other views to the superclass, and
 * then invalidates to request the first rebind. setVariable routes variable id 5 to setViewModel,
 * and executeBindings only clears the dirty flag.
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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public class ActivityDiseaseBinding extends TalraToBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Child ids take slots 1 to 4. Slot 0 is the root LinearLayout, which is held in mboundView0.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.ll_container, 2);
    sViewsWithIds.put(R.id.rv_class, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x2, and executeBindings resets it
   * to 0. hasPendingBindings reports true for any nonzero value.
   */
  private long mDirtyFlags = -1L;

  public ActivityDiseaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

  }

  private ActivityDiseaseBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // bindings[1], the tool_bar view, is cast to SimpleTitleBarView, so the layout must use that
    // type for this id or the cast throws ClassCastException.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[3],
        (RecyclerView) bindings[4],
        (SimpleTitleBarView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 5 is handled. For any other id the call returns false and leaves the model
    // unchanged.
    if (5 != variableId) {
      return false;
    }
    else {
      setViewModel((DiseaseViewModel) variable);
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiseaseViewModel viewModel) {
    // Stores the model in the inherited viewModel field. It does not touch mDirtyFlags or request
    // a rebind.
    this.viewModel = viewModel;
  }
}
