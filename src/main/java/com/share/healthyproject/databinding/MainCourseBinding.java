/*
 * Concrete binding for a main-screen layout with a ConstraintLayout root. Its views include a
 * fragment container, a tab indicator, a shape-library container, a close image, a cover image,
 * name and teacher texts, a course progress bar and a pause image. mapBindings fills a ten-slot
 * array from the id table. The private constructor passes slots 1 to 9 to the superclass in its
 * parameter order, not slot order, and keeps slot 0 as the root. setVariable stores a
 * MainViewModel for variable id 5 and rejects every other id.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.main.MainViewModel;

public class MainCourseBinding extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes read in the private constructor. The root takes slot
        // 0, which gives mapBindings a count of ten.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.tab_indicator, 2);
        sViewsWithIds.put(R.id.ctl_container, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.sdv_course_cover, 5);
        sViewsWithIds.put(R.id.tv_course_name, 6);
        sViewsWithIds.put(R.id.tv_course_teacher, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.img_pause, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    public MainCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the indexes here jump
        // about: first slot 3 (ctl_container), then slot 1 (fragment_container), slot 4
        // (img_close), slot 9 (img_pause) and so on. Renumbering the id table means changing these
        // indexes to match.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.share.healthyproject.ui.school.view.CourseProgressBar) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Named rootLayout2 and kept separate from the superclass fields; its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }
    /**
     * Starts with all bits set; any nonzero value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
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
    public void executeBindings() {
        // Only zeroes the flags; no view is updated from the view model here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 5. The cast throws if the value is not a MainViewModel, and
            // any other id returns false.
            if (5 == variableId) {
                setMainViewModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Stores the model only; it does not touch mDirtyFlags or request a rebind.
        this.mMainViewModel = MainViewModel;
    }
}
