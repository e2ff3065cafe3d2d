/*
 * Binds the article list layout: a LinearLayout root holding a title bar, a SmartRefreshLayout and
 * a RecyclerView. mapBindings fills a four-slot array using the static id map, and the private
 * constructor hands slots 1 to 3 to the parent while keeping slot 0 as the root. A CircleModel can
 * be set through setVariable or setCircleModel, but executeBindings only clears the dirty flags,
 * so no view reads the model here.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public class ArticleListLayoutBindingImpl extends ArticleListLayoutBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;

        // Each id maps to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings below is given a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public ArticleListLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id for the circle model; for any other id this returns false, so the
        // caller knows the variable is not held here.
        if (5 == variableId) {
            setCircleModel((CircleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircleModel(@androidx.annotation.Nullable CircleModel circleModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mCircleModel = circleModel;
    }

    private ArticleListLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (SimpleTitleBarView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The root tag is cleared first, then setRootTag registers this binding on the inflated
        // view.
        setRootTag(view);
        // Called last, after every field is assigned, so the binding is marked dirty and a rebind
        // is scheduled.
        invalidateAll();
    }
}
