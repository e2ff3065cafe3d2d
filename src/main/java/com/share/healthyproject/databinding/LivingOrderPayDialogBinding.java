/*
 * Binds the bottom payment dialog layout, which has no variables and no binding expressions. The
 * constructor only collects the root shape layout and ten id'd views into an eleven-slot array and
 * hands them to the parent. Because nothing is bound, executeBindings just clears the dirty flags,
 * and hasPendingBindings reports true from construction or invalidation until the next pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.share.healthyproject.R;

public class LivingOrderPayDialogBinding extends BottomPayPopupViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this dialog.
        sIncludes = null;
        // Every child the parent needs is found by id, in slots 1 to 10, with slot 0 kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_style, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.living_order_pay_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_save_price, 7);
        sViewsWithIds.put(2131296486, 8);
        // This title id is declared in the library's R class rather than the app's.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_policy, 10);
    }
    @NonNull
    private final com.allen.library.shape.ShapeConstraintLayout mboundView0;

    public LivingOrderPayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LivingOrderPayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameter order; slot 7 fills two
        // parameters, so both refer to the same TextView.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.share.healthyproject.zalrerex.dialog.LivingOrderPayView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0] ;
        // Clears the mapping tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

    // bit 0 (0x1L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
