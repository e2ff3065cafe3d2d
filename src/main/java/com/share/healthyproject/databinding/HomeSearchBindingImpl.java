/*
 * Implements HomeSearchLayoutBinding for the home search screen. It has mapBindings fill fifteen
 * slots: the root at 0 and the fourteen views listed in sViewsWithIds at 1 to 14. The private
 * constructor casts each slot to its widget type and passes the views to the superclass, then
 * marks the binding dirty. setVariable accepts only id 5, which stores a HomeSearchViewModel.
 * executeBindings pushes nothing into the views, so a rebind just clears the flag.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.talrato.view.ClearEditText;
import com.share.healthyproject.ui.home.search.HomeSearchViewModel;

public class HomeSearchBindingImpl extends HomeSearchLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_container, 1);
        sViewsWithIds.put(R.id.et_input_name, 2);
        // This id comes from the me.goldze.mvvmhabit R class rather than this app's, so the lookup
        // matches the cancel view only while the layout uses that library id.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_no_result, 4);
        sViewsWithIds.put(R.id.stl_search_history_container, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.ll_delete_container, 8);
        sViewsWithIds.put(R.id.tv_delete_all, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
        sViewsWithIds.put(R.id.rv_history_list, 11);
        sViewsWithIds.put(R.id.ctl_hot_search_container, 12);
        sViewsWithIds.put(R.id.tv_hot_search, 13);
        sViewsWithIds.put(R.id.rv_hot_list, 14);
    }

    /**
     * Starts at -1 so a binding counts as pending before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout root;

    public HomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 12, the
        // hot-search container, comes first, slot 2 (the ClearEditText) second, and slot 3
        // (tv_cancel) is the first TextView. A slot renumbered above must be moved in this list
        // too.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ClearEditText) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[8],
                (ShapeLinearLayout) bindings[1], (RecyclerView) bindings[14], (RecyclerView) bindings[11], (ConstraintLayout) bindings[5],
                (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[4],
                (TextView) bindings[6]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root tag and then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets it
            // back to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // id 5 is the only variable handled; other ids return false.
        if (5 == variableId) {
            setViewModel((HomeSearchViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable HomeSearchViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int restIndex) {
        return false;
    }
}
