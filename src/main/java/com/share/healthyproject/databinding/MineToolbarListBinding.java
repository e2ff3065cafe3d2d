/*
 * Concrete binding for a layout with a LinearLayout root, a title bar and a RecyclerView, built on
 * NurseProjectLayoutBinding. mapBindings finds the views once in the constructor. The binding
 * tracks only a view model variable and has no expressions to apply.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.MineViewModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public class MineToolbarListBinding extends NurseProjectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsArray;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the array that mapBindings fills: slot 1 holds the title bar
        // and slot 2 the list, with slot 0 left for the root.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.tool_bar, 1);
        viewIdsArray.put(R.id.rv_list, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public MineToolbarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsArray
        ));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;

        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((MineViewModel) variable);

            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        // Only stores the model in the inherited field; no dirty flag is set and executeBindings
        // reads nothing, so no view changes.
        this.mViewModel = viewModel;
    }

    private MineToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindingList) {
        super(bindingComponent, root, 0, (RecyclerView) bindingList[2], (SimpleTitleBarView) bindingList[1]);
        this.rootLayout = (LinearLayout) bindingList[0];
        // Clearing the tag and then calling setRootTag stores this binding on the root view;
        // invalidateAll then schedules the first rebind.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object bindingObject, int field) {
        return false;
    }
}
