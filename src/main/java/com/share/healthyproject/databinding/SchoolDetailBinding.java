/*
 * Binds the course detail layout into the views declared by CourseBoughtDetailBinding. A 30-slot
 * array is filled from an id table, and each slot is passed to the superclass constructor with its
 * view type. The binding applies no values to views: executeBindings only clears the dirty flags,
 * and setSchoolModel only stores the model. After construction, hasPendingBindings stays true
 * until the first executeBindings, and it becomes true again after each invalidateAll.
 */
package com.share.healthyproject.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.share.healthyproject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SchoolDetailBinding extends CourseBoughtDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 29 are located by these ids; slot 0 has no entry and is filled without an id
        // from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_container, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.ctl_layout, 4);
        sViewsWithIds.put(R.id.img_detail, 5);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.img_sign, 7);
        sViewsWithIds.put(R.id.tv_sign_count, 8);
        sViewsWithIds.put(R.id.sctl_into_group, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.horizontal_view, 11);
        sViewsWithIds.put(R.id.ll_tab_container, 12);
        sViewsWithIds.put(R.id.magic_tab, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.player_container, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.stv_last_position_tip, 17);
        sViewsWithIds.put(R.id.stv_wifi_tip, 18);
        sViewsWithIds.put(R.id.ctl_pay_container, 19);
        sViewsWithIds.put(R.id.ll_left, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_ori_price, 22);
        sViewsWithIds.put(R.id.stv_buy, 23);
        sViewsWithIds.put(R.id.ll_note_container, 24);
        sViewsWithIds.put(R.id.ll_write_note, 25);
        sViewsWithIds.put(R.id.tool_bar, 26);
        sViewsWithIds.put(R.id.img_detail_back, 27);
        sViewsWithIds.put(R.id.tv_course_title, 28);
        sViewsWithIds.put(R.id.img_detail_share, 29);
    }

    public SchoolDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, covering indexes 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SchoolDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order rather than slot order, so
        // each index must stay paired with the cast type of its parameter; a mismatch throws
        // ClassCastException during construction. For example, bindings[16] is the player_view
        // slot and is cast to AliyunVodPlayerView.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[4]
            , (ConstraintLayout) bindings[19]
            , (View) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[12]
            , (ShapeLinearLayout) bindings[25]
            , (MagicIndicator) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (AliyunVodPlayerView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ShapeConstraintLayout) bindings[9]
            , (ShapeTextView) bindings[23]
            , (ShapeTextView) bindings[17]
            , (ShapeTextView) bindings[18]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ViewPager) bindings[14]
            );
        // Apart from the root, which setRootTag handles, only rlPlayer has its tag cleared;
        // invalidateAll then marks the binding dirty.
        this.rlPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate flag for dirty tracking
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // 2L is the only value this class ever sets, and no code here reads individual bits, so
        // any non-zero value means only that bindings are pending.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so executing bindings only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId_Old) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted and other ids return false; for id 5, an object of any
        // other type throws ClassCastException.
        boolean variableSet = true;
        // 5 is the binding variable id of the school model
        if (5 == variableId) {
            setSchoolModel((com.share.healthyproject.ui.school.SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolModel(@Nullable com.share.healthyproject.ui.school.SchoolModel SchoolModel) {
        // The model is stored without setting dirty flags or requesting a rebind, so it changes
        // neither hasPendingBindings nor the views.
        this.mSchoolModel = SchoolModel;
    }

}
