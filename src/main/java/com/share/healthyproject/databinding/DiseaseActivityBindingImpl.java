/*
 * Connects the disease screen's root ConstraintLayout, an included toolbar binding and a nav host
 * container to a DiseaseViewModel. Views are mapped into three slots, and the toolbar is
 * registered as a contained binding. setViewModel, invalidateAll and toolbar changes set bits in
 * dirtyFlags under this object's lock. executeBindings takes and clears those bits, passes the
 * view model's toolbarViewModel to the toolbar when needed, and then always runs the toolbar's own
 * pending bindings.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

/**
 * Binding with an included toolbar layout and a nav host fragment.
 */
public class DiseaseActivityBindingImpl extends DiseaseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: 0 is the root layout, 1 the included toolbar and 2 the fragment container,
        // matching the casts of bindings[1] and bindings[2] in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at slot 0 includes layout_toolbar, whose binding is stored in
        // slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{com.share.healthyproject.R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Plain views found by id rather than by tag; the nav host container goes into slot 2.
        VIEW_IDS.put(com.share.healthyproject.R.id.login_nav_host_fragment, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full invalidation; the
     * initial -1 sets every bit until invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public DiseaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private DiseaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, the toolbar, whose changes come back through onFieldChange
        // with local id 0.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
        // Registering the toolbar as contained lets its changes be reported to this binding.
        this.setContainedBinding(toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout now that it is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pushes the current view model into
        // the toolbar.
        this.invalidateAll();
    }


    /**
     * Sets the toolbar bit only for field id 0 and reports true so a rebind follows; any other id
     * is ignored.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes made while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.share.healthyproject.ui.viewmodel.ToolbarViewModel viewModelToolbarToolbarViewModel = null;
        com.share.healthyproject.ui.disease.DiseaseViewModel viewModel = mViewModel;

        // 0x6 covers the view-model and invalidate bits. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x6 is non-zero, so the toolbar gets the new toolbarViewModel. After
        // only a toolbar change, 0x1 & 0x6 is 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelToolbarToolbarViewModel null, so the toolbar
                // is given null rather than keeping an old value.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarToolbarViewModel);
        }
        // Runs on every pass, whichever bits were set, so pending toolbar bindings are flushed
        // together with this one.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single invalidate
            // bit, and that bit alone still passes the 0x6 test.
            this.dirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so the whole tree rebinds.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its own observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object Object, int AllFields) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) Object, AllFields);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiseaseViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x2 reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 5 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, and its value is cast to DiseaseViewModel; any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setViewModel((DiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
