/*
 * Binds the cart dialog layout's thirteen id-tagged views into the fields of its parent binding
 * class, with no data pushed into them. The public constructor has mapBindings fill a
 * fourteen-slot array from the view tree. The private constructor hands those slots to the
 * superclass, and the dirty-flag methods only track whether a rebind is pending, because
 * executeBindings has nothing to write into views.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartDialogBinding extends TipPopupViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cart, 1);
        sViewsWithIds.put(R.id.tv_apply, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_yuan, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.cl_dingjing, 6);
        sViewsWithIds.put(R.id.tv_dingjing_apply, 7);
        sViewsWithIds.put(R.id.tv_dingjing_price, 8);
        sViewsWithIds.put(R.id.iv_dingjing_close, 9);
        sViewsWithIds.put(R.id.cl_red_pocket, 10);
        sViewsWithIds.put(R.id.iv_red_pocket, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.lav_circle, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CartDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 must be one more than the highest slot, 13, or mapBindings would
        // have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding observes no objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read, and setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole bind pass, since no view here takes a bound
                // value.
                mDirtyFlags = 0;
        }
    }
}
