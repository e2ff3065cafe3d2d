/*
 * Concrete binding built on LayoutVideoStoppedBinding for a layout with a ConstraintLayout root,
 * five id'd views and no bound variables. The public constructor lets mapBindings fill a six-slot
 * array, using sViewsWithIds to place each id's view at its index with the root at index 0. The
 * private constructor then casts those slots into the superclass's view parameters. dirtyFlags
 * tracks pending work: invalidateAll marks it and requests a rebind, and executeBindings only
 * clears it.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.share.healthyproject.R;

public class ToolbarLayoutBinding extends LayoutVideoStoppedBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array, with
        // slot 0 left to the root. For example, R.id.iv_image maps to 4, so bindings[4] is cast to
        // AppCompatImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_leftTitle, 2);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_stop_back_to_class_list, 5);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction; invalidateAll then
     * narrows the value to bit 0.
     */
    private long dirtyFlags = -1L;

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view's class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[2]
            , (ShapeLinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (ShapeLinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root, so the
        // binding can later be reached from that view.
        this.root.setTag(null);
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
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to evaluate, executing bindings only clears the
            // dirty state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so the flag set
        // above stays visible until then.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableIdentifier) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
