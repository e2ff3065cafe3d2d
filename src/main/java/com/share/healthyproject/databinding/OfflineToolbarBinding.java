/*
 * Connects the offline screen's root, its image view and the included layout_toolbar binding to
 * ActivityOfflineBinding. It then forwards the view model's toolbar view model into that included
 * binding. mDirtyFlags uses three bits: 1 marks a change reported by the included toolbar, 2 marks
 * a new view model, and 4 marks a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind, executeBindings reads and clears them, and hasPendingBindings checks both this
 * binding and the included one. Lifecycle owners and invalidation are passed on to the included
 * binding so both stay in step.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.viewmodel.OfflineViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfflineToolbarBinding extends ActivityOfflineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the included toolbar at 1 and iv_image at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared on the root (index 0), and its binding is placed in slot 1 from
        // the layout_toolbar resource.
        sIncludes.setIncludes(0 
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    public OfflineToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfflineToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included toolbar binding be observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBarInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 4 and also invalidates the included binding, so both start with
        // pending work.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included toolbar also counts as pending here, even when this
        // binding's own flags are 0.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during execution
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // Mask 6 covers bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // toolbar model is pushed. A bare toolbar change sets only bit 1, and 1 & 6 = 0, so
        // nothing is pushed.
        if ((dirtyFlags & 6) != 0) {
				// With no view model, a null toolbar view model is passed to the include.
				if (viewModel != null) {
					viewModelToolbarViewModel = viewModel.toolbarViewModel;
				}
        }
        if ((dirtyFlags & 6) != 0) {
            titleBarInclude.setViewModel(viewModelToolbarViewModel);
        }
        // Runs the included binding's pending work on every pass, whether or not its view model
        // was replaced.
        executeBindingsOn(titleBarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner Owner) {
        super.setLifecycleOwner(Owner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        titleBarInclude.setLifecycleOwner(Owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included toolbar binding, is handled; any other id
                // returns false.
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding AndroidxDatabindingViewDataBinding, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5 and returns false for others. A value for id 5 that is not an
        // OfflineViewModel fails the cast.
        if (5 == variableId) {
            setViewModel((OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable OfflineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings push viewModel.toolbarViewModel into the
            // include.
            mDirtyFlags |= 2;
        }
        // Notifies listeners using the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
