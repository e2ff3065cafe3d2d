/*
 * Concrete binding for a disease list layout whose LinearLayout root holds two RecyclerViews.
 * mapBindings fills a three-slot array from the id table. The private constructor passes slots 1
 * and 2 up as the class list and item list and keeps slot 0 as the root, then invalidateAll marks
 * the binding dirty and schedules a rebind. executeBindings only clears the flags.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

public class DiseaseListBinding extends FragmentPartDiseaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor: rv_class goes
        // to slot 1 and rv_list to slot 2, with slot 0 left for the root.
        sViewsWithIds.put(R.id.rv_class, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DiseaseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiseaseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Initialised to all ones; invalidateAll narrows it to 0x2, still nonzero, so
     * hasPendingBindings stays true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 5. The cast throws a ClassCastException if a
            // non-DiseaseViewModel is passed under that id, and every other id returns false.
            if (5 == variableId) {
                setViewModel((DiseaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiseaseViewModel ViewModel) {
        // Stores the model only; it neither sets dirty flags nor requests a rebind.
        this.viewModel = ViewModel;
    }
}
