/*
 * Concrete binding for the Youzan web page layout: it wires a LinearLayoutCompat root, an included
 * toolbar binding and a YouzanBrowser into YouzanWebBinding. Setting the YouzanWebViewModel marks
 * a dirty bit and requests a rebind. executeBindings then reads the model's toolbarViewModel and
 * hands it to the toolbar's setViewModel before running the toolbar's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included toolbar, and the dirty
 * flags are read and written only inside synchronized(this).
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YouzanWebBindingImpl extends YouzanWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 0 and its binding is stored in slot 1; the
        // browser id takes slot 2.
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youzan_brower, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;

    public YouzanWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root container, the toolbar binding and the browser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YouzanWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included toolbar, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.share.healthyproject.databinding.LayoutToolbarBinding) bindings[1]
            , (com.youzan.androidsdkx5.YouzanBrowser) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the included toolbar too means a full refresh also redoes the toolbar's own
        // bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar also counts, even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setModel((com.share.healthyproject.ui.webview.YouzanWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.share.healthyproject.ui.webview.YouzanWebViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that executeBindings tests, so the next pass
            // reassigns the toolbar's view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.share.healthyproject.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.share.healthyproject.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets the toolbar bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set while this pass runs for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.share.healthyproject.ui.viewmodel.ToolbarViewModel toolbarViewModel = null;
        com.share.healthyproject.ui.webview.YouzanWebViewModel model = this.model;

        // 0x6 covers the model bit 0x2 and the invalidate-all bit 0x4 but not the toolbar bit 0x1.
        // After setModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is read. If only the
        // toolbar changed, 0x1 & 0x6 = 0 and setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.toolbarViewModel
                    toolbarViewModel = model.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, toolbarViewModel stays null and the toolbar receives null.
            this.titleBar.setViewModel(toolbarViewModel);
        }
        // This runs even when nothing here was dirty, so the toolbar's own pending changes are
        // still applied.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
