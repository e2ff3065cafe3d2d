/*
 * Data binding for a desktop video layout that has no variables and no observed fields. The public
 * constructor maps the view tree into a seven-slot array, and the private constructor hands those
 * slots to the DeskTopVideoBinding parent. Its only state is a dirty flag: the constructor sets it
 * through invalidateAll, and executeBindings clears it without writing anything to the views.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

public class MarqueeShareBinding extends DeskTopVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids start at 1, and the array size 7 covers slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before the
     * binding is returned.
     */
    private long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_logo, 1);
        VIEWS_WITH_IDS.put(R.id.ll_share_marquee, 2);
        VIEWS_WITH_IDS.put(R.id.tv_marquee, 3);
        VIEWS_WITH_IDS.put(R.id.marquee_share_view, 4);
        VIEWS_WITH_IDS.put(R.id.cl_desk_container, 5);
        VIEWS_WITH_IDS.put(R.id.desk_container, 6);
    }

    public MarqueeShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root,  7 ,INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private MarqueeShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 6 are each passed twice, so two parent fields refer to the same
        // ShapeLinearLayout and two refer to the same FrameLayout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
        );
        this.clBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every variable id and stores nothing.
      return true;
    }
}
