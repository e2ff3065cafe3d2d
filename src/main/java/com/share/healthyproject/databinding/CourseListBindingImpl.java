/*
 * Concrete data binding for the course list layout. It maps the inflated tree into a two-slot
 * array, with the root RelativeLayout in slot 0 and the RecyclerView found by R.id.rv_list in slot
 * 1, and hands the list to the superclass. Dirty tracking uses one bit that construction and
 * invalidateAll set and that executeBindings clears without touching any view. setVariable accepts
 * only id 5 and stores the SchoolModel through setSchoolModel.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseListBindingImpl extends CourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public CourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the single rv_list entry; adding an id to sViewsWithIds means raising
        // this size to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, so a later executeBindings is the only thing that clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the school model variable
        if (5 == variableId) {
            // A value of another type passed with this id fails the cast with ClassCastException.
            setSchoolModel((SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchoolModel(@Nullable SchoolModel SchooModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mSchoolModel = SchooModel;
    }
}
