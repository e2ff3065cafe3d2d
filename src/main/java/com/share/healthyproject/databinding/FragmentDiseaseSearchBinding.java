/*
 * Binds the disease search fragment layout to a DiseaseViewModel. mapBindings fills a six-slot
 * array, with the root LinearLayout in slot 0 and five mapped views in slots 1 to 5, and the
 * private constructor hands those views to the parent binding. A dirty-flag word guarded by
 * synchronizing on this records pending work; invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, so no view is written from the model.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public class FragmentDiseaseSearchBinding extends CommonDiseaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    INCLUDES = null;
    VIEWS_BY_ID = new SparseIntArray();
    // Slot 1 (top_view) is passed on as a plain View, so it may be any view type in the layout.
    VIEWS_BY_ID.put(R.id.top_view, 1);
    VIEWS_BY_ID.put(R.id.rl_search_container, 2);
    VIEWS_BY_ID.put(R.id.img_search, 3);
    VIEWS_BY_ID.put(R.id.img_show_tip, 4);
    VIEWS_BY_ID.put(R.id.rv_list, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentDiseaseSearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES,
            VIEWS_BY_ID));
  }

  private FragmentDiseaseSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from slot order: slot 3 (img_search) is first and slot
    // 1 (top_view) is last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ShapeRelativeLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (View) bindings[1]
        );
    // The root is kept in its own field because it is not among the views passed to the parent.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty word to 0x2 and requests a rebind, so the first frame runs executeBindings
    // once.
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so every change report returns false.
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
    // Only variable id 5 is handled; the method returns true for it and false for every other id.
    if (5 == variableId) {
      setViewModel((DiseaseViewModel) variable);
      _flag = true;
    }
    else {
      _flag = false;
    }
    return _flag;
  }

  @Override
  public void setViewModel(@Nullable DiseaseViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
