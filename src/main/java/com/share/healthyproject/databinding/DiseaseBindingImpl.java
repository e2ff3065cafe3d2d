/*
 * Implements DiseaseFragmentBinding. mapBindings fills six slots, with the root at 0 and the five
 * views from sViewsWithIds at 1 to 5, and the private constructor passes those views to the
 * superclass in that class's own parameter order. setVariable routes id 5 to setViewModel, which
 * only stores the DiseaseViewModel. Because executeBindings writes nothing to the views, a rebind
 * clears the dirty flag and leaves the layout as it was inflated.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiseaseBindingImpl extends DiseaseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot numbers and super-call positions differ. top_view sits in slot 1 but is the fourth
        // view argument, and img_show_tip in slot 4 is the first. Reordering these entries means
        // updating the super call to match.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.ll_tab_container, 2);
        sViewsWithIds.put(R.id.top_tab, 3);
        sViewsWithIds.put(R.id.img_show_tip, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction. invalidateAll then sets
     * it to 2, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout root;

    public DiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[2], (MagicIndicator) bindings[3], (View) bindings[1],
                (ViewPager) bindings[5]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only id 5 is accepted. Any other id returns false and the value is dropped.
        if (5 == variableId) {
            setViewModel((DiseaseViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable DiseaseViewModel viewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind, so the views are
        // not refreshed when a new model arrives.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int restIndex) {
        return false;
    }
}
