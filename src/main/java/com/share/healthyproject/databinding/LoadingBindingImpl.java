/*
 * Implements LoadingActivityBinding for a layout with no child views that have ids. mapBindings
 * therefore fills a single slot, the ConstraintLayout root, and the superclass receives no views.
 * setVariable takes id 5 and stores a LoadingViewModel, but executeBindings writes nothing to the
 * views, so invalidateAll and a rebind only set and clear the dirty flag.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.ui.loading.LoadingViewModel;

public class LoadingBindingImpl extends LoadingActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means no child views are looked up; only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout root;

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 leaves room for slot 0, the root, and nothing else.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.root = rootLayout;
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Other ids return false and are ignored.
        if (5 == variableId) {
            setViewModel((LoadingViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable LoadingViewModel viewModel) {
        // Stores only; it sets no dirty bit and calls no requestRebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int restIndex) {
        return false;
    }
}
