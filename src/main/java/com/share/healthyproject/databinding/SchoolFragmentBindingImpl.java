/*
 * Concrete binding for the course-detail layout: it locates the layout's fifteen views, hands them
 * to CourseDetailLayoutBinding and keeps a SchoolModel variable. No binding expression reads the
 * model, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a single bit, and setSchool just stores the reference.
 */
package com.share.healthyproject.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.share.healthyproject.ui.school.SchoolModel;

public class SchoolFragmentBindingImpl extends CourseDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Fourteen IDs map to slots 1 to 14; slot 0 is the root RelativeLayout, and tv_title's ID
        // comes from the mvvmhabit library's R class rather than the app's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.share.healthyproject.R.id.coordinator, 1);
        sViewsWithIds.put(com.share.healthyproject.R.id.appBar, 2);
        sViewsWithIds.put(com.share.healthyproject.R.id.ctl_layout, 3);
        sViewsWithIds.put(com.share.healthyproject.R.id.img_detail, 4);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 5);
        sViewsWithIds.put(com.share.healthyproject.R.id.img_sign, 6);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_sign_count, 7);
        sViewsWithIds.put(com.share.healthyproject.R.id.sctl_into_group, 8);
        sViewsWithIds.put(com.share.healthyproject.R.id.ll_tab_container, 9);
        sViewsWithIds.put(com.share.healthyproject.R.id.magic_tab, 10);
        sViewsWithIds.put(com.share.healthyproject.R.id.view_pager, 11);
        sViewsWithIds.put(com.share.healthyproject.R.id.tool_bar, 12);
        sViewsWithIds.put(com.share.healthyproject.R.id.img_detail_back, 13);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_course_title, 14);
    }
    // Long corresponding to bit positions in variables and dirty flag values for updates. Dirty flags being set will set the corresponding bit in this to be 1
    private long mDirtyFlags = -1L;
    public SchoolFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the slot count: the root plus the 14 ID views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SchoolFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so nothing is ever registered; the arguments follow the base
        // constructor's order, each taking its slot from sViewsWithIds, for example appBar from
        // slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Removes the marker tag on the root view after mapBindings has used it.
        this.relativeLayoutOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit; hasPendingBindings reports true until executeBindings
                // clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted and routed to setSchool; any other id returns false.
        if (5 == variableId) {
            setSchool((SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@androidx.annotation.Nullable SchoolModel School) {
        // Only stores the model: no dirty bit is set and no rebind is requested, which matches
        // executeBindings having no view to update from it.
        this.mSchool = School;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and applies nothing, since no view value depends on the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
