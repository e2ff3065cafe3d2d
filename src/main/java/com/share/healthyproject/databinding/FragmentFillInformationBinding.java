/*
 * Binds the fill-information fragment layout and its included toolbar layout to a view model,
 * passing the toolbar its own view model. mapBindings fills four slots: the root, the included
 * toolbar binding, the list and the button. Three dirty bits record what changed: bit 0x1 marks a
 * change in the toolbar binding, 0x2 a new view model, and 0x4 a full invalidate. executeBindings
 * copies and clears them under the lock, pushes the toolbar view model only when 0x2 or 0x4 is
 * set, and always runs the toolbar's own pending bindings. Lifecycle owner, invalidation and
 * pending checks are all forwarded to the toolbar binding.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.info.FillInformationViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

public class FragmentFillInformationBinding extends FillInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // Includes layout_toolbar inside the root (index 0) and gives its binding slot 1; the other
    // slots, 2 and 3, come from the ids below.
    INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(R.id.rv_information, 2);
    VIEWS_BY_ID.put(R.id.btn, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentFillInformationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES,
            VIEWS_BY_ID));
  }

  private FragmentFillInformationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields: local field 0 is the included toolbar binding.
    super(bindingComponent, root, 1
        , (ShapeTextView) bindings[3]
        , (RecyclerView) bindings[2]
        , (LayoutToolbarBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers titleBar as a child binding so its changes are reported to onFieldChange as local
    // field 0.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  /**
   * Field id 0 sets bit 0x1 and returns true, asking for a rebind; any other field id returns
   * false.
   */
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, so every other id returns false.
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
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
    // The toolbar is checked as well, so work pending only inside it still counts as pending here.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full refresh; it replaces any other bits, and the toolbar is invalidated too.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means changes flagged after this point set new bits for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModelToolbarViewModel = null;
    ToolbarViewModel viewModel = mViewModel;

    // 0x6 combines the view-model bit and the full-refresh bit. Example: setViewModel leaves 0x2,
    // and 0x2 & 0x6 is non-zero, so the toolbar is updated; a toolbar-only change leaves 0x1, and
    // 0x1 & 0x6 is 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null view model leaves the toolbar view model null, and null is then passed to the
        // toolbar.
        if (viewModel != null) {
            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.titleBar.setViewModel(viewModelToolbarViewModel);
    }
    // Runs on every pass, whatever the flags, so the toolbar's own pending bindings are always
    // applied.
    executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so that the included toolbar observes the same lifecycle as this binding.
    titleBar.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean _flag = false;
    if (5 == variableId) {
      setViewModel((FillInformationViewModel) variable);
      _flag = true;
    }
    else {
      _flag = false;
    }
    return _flag;
  }

  @Override
  public void setViewModel(@Nullable FillInformationViewModel viewModel) {
    this.mViewModel = viewModel;
    // Sets bit 0x2 while keeping the other bits; notifyPropertyChanged(5) then informs listeners
    // of variable 5 before a rebind is scheduled.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
}
