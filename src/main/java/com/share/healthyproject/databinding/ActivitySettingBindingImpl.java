/*
 * Binds the settings layout to a SettingViewModel. The model's item list fills the RecyclerView,
 * its closeCommand handles the button's clicks, and its toolbarViewModel goes to the included
 * toolbar binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views they select.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.SettingItemViewModel;
import com.share.healthyproject.ui.mine.SettingViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots; the root (slot 0) includes layout_toolbar, whose binding lands in slot 3.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_push, 4);
    sViewsWithIds.put(R.id.switch_push, 5);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout mboundView0;

  @androidx.annotation.NonNull
  private final AppCompatButton mboundView2;

  /**
   * Bits: 0x1 toolbar binding, 0x2 item list, 0x4 viewModel, 0x8 full invalidation. Starts as -1
   * until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the toolbar binding and 1 for the item list, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (LinearLayoutCompat) bindings[4]
        , (RecyclerView) bindings[1]
        , (LayoutToolbarBinding) bindings[3]
        , (AppCompatCheckBox) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setContainedBinding(titleLayout);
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
    // Pending work in the included toolbar counts as pending here too.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls in both the 0xc and 0xe masks, so the next pass updates every view.
        mDirtyFlags = 8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is accepted; any other id returns false.
    if (5 == variableId) {
        setViewModel((SettingViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModel((LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeSettingObservable((ObservableList<SettingItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarViewModel(LayoutToolbarBinding includedTitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks dirty; other property ids return false and
    // trigger nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingObservable(ObservableList<SettingItemViewModel> SettingObservable, int fieldId) {
    // Bit 0x2 falls in mask 0xe but not 0xc, so a list change refreshes only the adapter.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps changes that arrive during the update for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.share.healthyproject.ui.mine.SettingViewModel viewModel = this.mViewModel;
    com.share.healthyproject.ui.viewmodel.ToolbarViewModel toolBarViewModelViewModel = null;
    ItemBinding<SettingItemViewModel> viewModelItemBinding = null;
    BindingCommand<java.lang.Void> viewModelCloseCommand = null;
    ObservableList<SettingItemViewModel> viewModelItemBindingItems = null;

    // 0xe covers list, model and full invalidation; 0xc covers model and full invalidation.
    // Example: flags 0x2 give 0x2 & 0xe = 0x2 but 0x2 & 0xc = 0.
    if ((dirtyFlags & 0xeL) != 0) {

        if ((dirtyFlags & 0xcL) != 0) {
            // A null viewModel leaves every value null, so the click command and toolbar model are
            // cleared and the adapter gets a null item binding and list.
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                toolBarViewModelViewModel = viewModel.toolbarViewModel;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
            }
        }

        if (viewModel != null) {
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.itemBinding;
            // read viewModel.items
            viewModelItemBindingItems = viewModel.items;
        }


        // Moves the slot-1 listener to the list the model holds now, so later changes to that list
        // reach onFieldChange with id 1.
        updateRegistration(1, viewModelItemBindingItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.mboundView2, viewModelCloseCommand, false);
        this.titleLayout.setViewModel(toolBarViewModelViewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemBindingItems, null, null, null, null);
    }
      // Runs on every pass, so a toolbar-only change (0x1), which matches no mask above, still
      // rebinds the toolbar.
      ViewDataBinding.executeBindingsOn(titleLayout);
  }
}
