/*
 * Binds the class-list screen layout to the view fields inherited from LayoutVideoNoStartBinding,
 * with no bound variables. The public constructor collects the root and five id-tagged children
 * into a six-slot array. The private constructor hands those views to the superclass, tags the
 * root, and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears the dirty flag, because no expressions are evaluated.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public class ActivityClassListBinding extends LayoutVideoNoStartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // children use slots 1 through 5. The title id comes from the mvvmhabit library's R class,
        // not this app's.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_back_to_class_list, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before
     * invalidateAll runs. Any nonzero value means a rebind is outstanding.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityClassListBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index, not in slot order. For example, bindings[4] is the
        // iv_image view and bindings[2] is the video_player view, and both are cast to
        // AppCompatImageView.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (ShapeLinearLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        this.bottomLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
