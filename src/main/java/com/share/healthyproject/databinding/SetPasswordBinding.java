/*
 * Binds the set-password screen's layout to a SetPasswordViewModel and forwards binding work to an
 * included toolbar binding. The constructor maps six view slots and ends with invalidateAll, which
 * marks everything dirty and schedules a rebind. Setting the view model, directly or through
 * setVariable with id 5, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, reads the toolbar view model and the click command from the view
 * model, and pushes them to the confirm button and the toolbar binding. Lifecycle-owner changes
 * and pending-binding queries also cover the toolbar binding.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;

public class SetPasswordBinding extends ActivitySetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the layout_toolbar include, which is mapped to slot 2 of the six
        // slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] { R.layout.layout_toolbar});
        // Views that have ids but no binding expressions get fixed slots 3 to 5, which the private
        // constructor casts to the two text views and the password view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pws, 3);
        sViewsWithIds.put(R.id.tv_input_pws, 4);
        sViewsWithIds.put(R.id.psw, 5);
    }
    @Nullable
    private final LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, 
             ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    } 
    private SetPasswordBinding(DataBindingComponent bindingComponent, View view, 
    Object[] bindings) {
        // The 0 passed here is the count of observable local fields, which is why onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.share.healthyproject.widget.PasswordView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Must run after layoutToolbar is assigned, because invalidateAll calls into the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. That loses
                // nothing, because executeBindings tests the mask 0x3, so either bit alone
                // triggers the full update.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.share.healthyproject.ui.mine.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.share.healthyproject.ui.mine.SetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means that a setViewModel arriving
        // during execution sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            me.goldze.mvvmhabit.binding.command.BindingCommand<Void> androidxDatabindingViewAdapterViewViewOnClickCommand = null;
            com.share.healthyproject.ui.mine.SetPasswordViewModel viewModel = this.viewModel;
            com.share.healthyproject.ui.viewmodel.ToolbarViewModel viewModelTitleCenter = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so this branch
        // runs. With a null view model, both values stay null and are pushed as null, which clears
        // the previous bindings.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelTitleCenter = viewModel.toolbarViewModel;
                    androidxDatabindingViewAdapterViewViewOnClickCommand = viewModel.youthModeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, androidxDatabindingViewAdapterViewViewOnClickCommand, false);
            this.layoutToolbar.setViewModel(viewModelTitleCenter);
        }
        // Runs the toolbar's own bindings on every pass, even when neither bit was set, so changes
        // inside the toolbar are not left pending.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0x1: view model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
