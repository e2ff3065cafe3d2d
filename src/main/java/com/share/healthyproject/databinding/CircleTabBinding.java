/*
 * Connects the circle tab layout's views to the fields of VideoFragmentBinding and tracks whether
 * a rebind is due. mapBindings fills a six-slot array: slot 0 is the root and the static table
 * places five view ids in slots 1–5. The private constructor hands every slot, the root included,
 * to the parent, then clears the root's tag and calls invalidateAll. mDirtyFlags carries the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No view
 * is written when bindings execute.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.CircleModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleTabBinding extends VideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.magic_tab, 2);
        sViewsWithIds.put(R.id.ll_show_pop, 3);
        sViewsWithIds.put(R.id.img_down, 4);
        // The constructor reads each slot by these indexes, so view_pager at slot 5 becomes the
        // ViewPager argument.
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public CircleTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CircleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as the parent's ConstraintLayout. That is why the
        // inherited rootLayout field below refers to the root view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (MagicIndicator) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 2, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; nothing is pushed to the views.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false. A value for id 5 that is
        // not a CircleModel fails the cast.
        if (5 == variableId) {
            setModel((CircleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setModel(@Nullable CircleModel Model) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
