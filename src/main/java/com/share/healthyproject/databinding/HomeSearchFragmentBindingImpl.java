/*
 * Connects the views of a search screen layout to a HomeSearchViewModel. The constructor maps the
 * layout into a four-slot array, hands slots 1 to 3 to the parent class, keeps slot 0 as the root
 * LinearLayout, and then marks the binding dirty. No view is driven by the model: setViewModel
 * only stores it, and executeBindings only clears the dirty flags. As a result, hasPendingBindings
 * turns false after the first bind pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.home.search.HomeSearchViewModel;
import com.share.healthyproject.ui.home.search.result.TouchRecyclerView;
import com.share.healthyproject.widget.SimpleTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeSearchFragmentBindingImpl extends HomeSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id maps to its slot in the bindings array, so tool_bar lands in slot 1 and
        // the two lists in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.rv_title_list, 2);
        sViewsWithIds.put(R.id.rv_result_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HomeSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 holds the root, and slots 1 to 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (TouchRecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SimpleTitleBarView) bindings[1]
            );
        // The root's tag is cleared once it is captured, and setRootTag then links the root to
        // this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits. Any nonzero value is enough, because
                // hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (5 == variableId) {
            setViewModel((HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeSearchViewModel ViewModel) {
        // The model is stored without touching mDirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind pass, since no view reads from
            // the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
