/*
 * Connects the circle list layout's views to the fields of ArticleListFragmentBinding and tracks
 * whether a rebind is due. The static table assigns three view ids to slots 1–3 of the array that
 * mapBindings fills, and slot 0 holds the root. The private constructor passes those slots to the
 * parent and then calls invalidateAll. mDirtyFlags carries the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. No view is written when bindings
 * execute.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleListBinding extends ArticleListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final RelativeLayout rootLayout3;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads, so rv_list at
        // slot 1 arrives as the RecyclerView argument.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.page_container, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
    }

    public CircleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the root at 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its arguments in its own order, not in slot order: page_container
        // (2), pb_loading (3), then rv_list (1).
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Sets the tag on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Sets the flags to 2, replacing the -1 start value, so the first hasPendingBindings call
        // returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing only clears the flags, so after this call hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false. A value for id 5 that is
        // not a CircleModel fails the cast.
        if (5 == variableId) {
            setModel((CircleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setModel(@Nullable CircleModel Model) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, so pending state
        // is unchanged.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
