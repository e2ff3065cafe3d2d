/*
 * Implements AdapterItemImageBinding for a layout holding an image, a delete container and a
 * delete icon. The public constructor has ViewDataBinding.mapBindings fill a four-slot array, with
 * the root at slot 0 and the views listed in sViewsWithIds at slots 1 to 3. The private
 * constructor then passes those views to the superclass. No variables or observed fields are
 * bound, so a rebind only clears the dirty flag.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

public class DeletableImageBindingImpl extends AdapterItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // These numbers index the array that mapBindings returns. The super call reads slot 1 as
        // the image, slot 3 as the delete icon and slot 2 as its LinearLayout container, so a
        // change here must be matched there.
        sViewsWithIds.put(R.id.fiv, 1);
        sViewsWithIds.put(R.id.ll_del, 2);
        sViewsWithIds.put(R.id.iv_del, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout root;

    public DeletableImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeletableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int restIndex) {
        // Always false, because there are no observed fields whose changes could call for a
        // rebind.
        return false;
    }
}
