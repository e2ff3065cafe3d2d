/*
 * Binds the account-cancellation screen by gathering a root layout, a checkbox, an included
 * toolbar layout and several id'd views into one slot array and handing them to the parent
 * binding. Setting a view model through setVariable or setViewModel marks dirty bit 0, and
 * invalidateAll marks bit 1. Either bit makes the next executeBindings pass the view model's
 * checked-change command to the checkbox and its toolbar view model to the included toolbar
 * binding. The toolbar binding shares this binding's invalidation, pending check and lifecycle
 * owner, and its own bindings run at the end of each pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;

public class AccountCancellationBinding extends ActivityAccountCancelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; at slot 0, the root, the toolbar layout is included and its binding
        // lands in slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views that carry ids but no binding expressions, mapped to slots 3 to 9 so the parent
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_describe0, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
        sViewsWithIds.put(R.id.tv_describe1, 6);
        sViewsWithIds.put(R.id.tv_describe2, 7);
        sViewsWithIds.put(R.id.tv_describe3, 8);
        sViewsWithIds.put(2131296486, 9);
    }
    /**
     * Binding of the included toolbar; it receives the toolbar view model during each pass.
     */
    @Nullable
    private final LayoutToolbarBinding mboundView2;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1, the only plain view whose listener this binding sets.
     */
    @NonNull
    private final AppCompatCheckBox mboundView1;

    public AccountCancellationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array by tag and by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountCancellationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView2 = (com.share.healthyproject.databinding.LayoutToolbarBinding) bindings[2] ;
        // Registers the toolbar binding as a child so it takes part in this binding's rebinding.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        // Clears the tag that marked this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1] ;
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them; 0x2 alone is enough because both bits
        // trigger the same work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is known; any other id returns false, so the caller learns this
        // layout lacks that variable.
        if (5 == variableId) {
            setViewModel((com.share.healthyproject.ui.mine.AccountCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.share.healthyproject.ui.mine.AccountCancellationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 5 and schedules a rebind; the view model's fields are read only when
        // executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes made while binding set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelCheckedChangeCommand = null;
        com.share.healthyproject.ui.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.share.healthyproject.ui.mine.AccountCancellationViewModel viewModel = this.viewModel;

        // The 0x3 mask covers both bits: after setViewModel the flags are 0x1, after invalidateAll
        // they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both locals stay null, so the toolbar gets a null view model
                // and the checkbox a null command.
                if (viewModel != null) {
                    // read viewModel.checkedChangeCommand
                    viewModelCheckedChangeCommand = viewModel.checkedChangeCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView1, viewModelCheckedChangeCommand);
        }
        // Runs the toolbar's own pending bindings after its view model has been set above.
        executeBindingsOn(mboundView2);
    }
}
