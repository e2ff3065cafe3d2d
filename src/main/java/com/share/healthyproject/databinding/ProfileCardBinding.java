/*
 * Binds a card layout whose CardView root holds ten child views (layouts, images, a shape text
 * view and text views) and passes them to GiveLessonBinding. mapBindings fills an eleven-slot
 * array from the static id map. The layout declares no bound variables: executeBindings only
 * clears the dirty flags, and setVariable stores nothing.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;

public class ProfileCardBinding extends GiveLessonBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final CardView cardRoot;
    private long dirtyFlags = -1L;

    static {
        includes = null;

        // Maps ids to slots 1 to 10, with slot 0 for the root; tv_title comes from the mvvmhabit
        // library's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_describe, 3);
        sViewsWithIds.put(R.id.stv_time, 4);
        sViewsWithIds.put(R.id.ll_qrcode, 5);
        sViewsWithIds.put(R.id.iv_qrcode, 6);
        sViewsWithIds.put(R.id.ll_head_container, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_chapter_name, 10);
    }

    public ProfileCardBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // 11 slots: the root plus the ten mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    private ProfileCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent's argument order differs from the id map order, for example head image slot 8
        // comes second and title slot 2 comes last; each slot must match its cast type.
        super(component, view, 0, (ShapeConstraintLayout) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (ShapeLinearLayout) bindings[7], (ShapeLinearLayout) bindings[5], (ShapeTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2]);
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        setRootTag(view);
        // Called after the root tag is set, so the first binding pass is scheduled on a fully
        // built object.
        invalidateAll();
    }
}
