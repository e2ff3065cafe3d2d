/*
 * Binds the search screen layout to a DiseaseViewModel. A static table maps twelve child view ids
 * to slots 1 to 12, mapBindings fills a 13-slot array from the root, and the private constructor
 * hands the typed views to the parent binding and keeps slot 0 as the root ConstraintLayout. A
 * dirty-flag word, guarded by synchronizing on this, is the only binding state. invalidateAll sets
 * it and schedules a rebind, and executeBindings just clears it, so the view model that is set
 * never reaches the views.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.talrato.view.ClearEditText;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public class ActivitySearchBinding extends TalraToSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    INCLUDES = null;
    // Slot numbers are positions in the array passed to the private constructor, and each cast
    // there must match the view type declared in the layout.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(R.id.search_tool_bar, 1);
    VIEWS_BY_ID.put(R.id.rl_back, 2);
    VIEWS_BY_ID.put(R.id.img_back, 3);
    VIEWS_BY_ID.put(R.id.title, 4);
    VIEWS_BY_ID.put(R.id.ll_search_container, 5);
    VIEWS_BY_ID.put(R.id.et_input_name, 6);
    VIEWS_BY_ID.put(R.id.rv_search_list, 7);
    VIEWS_BY_ID.put(R.id.stl_hot_container, 8);
    VIEWS_BY_ID.put(R.id.ll_no_result, 9);
    VIEWS_BY_ID.put(R.id.tv_search_tip, 10);
    VIEWS_BY_ID.put(R.id.tv_all_acu, 11);
    VIEWS_BY_ID.put(R.id.rv_hot_list, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots means the root plus the twelve mapped ids; adding a view to the table requires
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES,
            VIEWS_BY_ID));
  }

  private ActivitySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so, for example, slot 6
    // (et_input_name) comes first as the ClearEditText.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[6]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (ShapeLinearLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    // Slot 0 is the root that mapBindings read from the layout; it is kept here because the parent
    // is not handed it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag runs after every view is assigned, and invalidateAll runs last so the first frame
    // sees pending bindings.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Initialised to all bits set, then reset to 0x2 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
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
    // Variable id 5 is cast to DiseaseViewModel; passing any other type under that id throws
    // ClassCastException.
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
    this.mViewModel = viewModel;
  }
}
