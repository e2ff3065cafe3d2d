/*
 * Binds the course note list layout, whose only id-tagged view is a RecyclerView, and accepts a
 * SchoolModel variable. mapBindings fills a two-slot array with the root in slot 0 and the list in
 * slot 1. setVariable routes variable id 5 to setSchoolModel, which stores the model for code that
 * reads it from the inherited field. The dirty flags only signal whether a bind pass is pending,
 * and that pass writes nothing into views.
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

public class CourseNoteListBindingImpl extends CourseNoteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public CourseNoteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for rv_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseNoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set at start, so a pending bind is reported until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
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
                // Any non-zero flag marks a pass as pending, and requestRebind schedules it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false, so the caller learns that this
        // binding has no such variable.
        if (5 == variableId) {
            setSchoolModel((SchoolModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolModel(@Nullable SchoolModel SchoolModel) {
        // Only assigns the inherited field. No dirty bit is set and no rebind is requested, so
        // nothing re-runs when the model changes.
        this.mSchoolModel = SchoolModel;
    }
}
