/*
 * Concrete data binding for the consult detail layout. It maps the inflated tree into an array of
 * views and passes each slot to the superclass as a typed field. The static sViewsWithIds table
 * gives each view id a slot from 1 to 27, and slot 0 holds the root RelativeLayout. The binding
 * tracks one dirty bit: construction and invalidateAll set it and request a rebind, and
 * executeBindings only clears it, so no view is written from the physician model. setVariable
 * routes the model to setPhysicianModel, which stores it in the superclass field.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;
import com.share.healthyproject.widget.SimpleTitleBarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConsultDetailBindingImpl extends ConsultDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; a view with no entry gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll call then replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor: title_bar goes to
        // slot 1 and is cast there to SimpleTitleBarView.
        sViewsWithIds.put(R.id.title_bar, 1);
        // This id comes from the mvvmhabit library's R class, not the app's, and fills slot 2.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sdv_doctor_bg, 3);
        sViewsWithIds.put(R.id.tv_doctor_name, 4);
        sViewsWithIds.put(R.id.tv_identify, 5);
        sViewsWithIds.put(R.id.img_yinhao, 6);
        sViewsWithIds.put(R.id.tv_goods_at_desc, 7);
        sViewsWithIds.put(R.id.tv_consult_time_left, 8);
        sViewsWithIds.put(R.id.tv_consult_time, 9);
        sViewsWithIds.put(R.id.tv_consult_wey_left, 10);
        sViewsWithIds.put(R.id.img_living, 11);
        sViewsWithIds.put(R.id.tv_consult_wey, 12);
        sViewsWithIds.put(R.id.tv_consult_num, 13);
        sViewsWithIds.put(R.id.tv_consult_price_left, 14);
        sViewsWithIds.put(R.id.tv_consult_price, 15);
        sViewsWithIds.put(R.id.tv_consult_operate_left, 16);
        sViewsWithIds.put(R.id.tv_consult_operate, 17);
        sViewsWithIds.put(R.id.ctl_count_down_container, 18);
        sViewsWithIds.put(R.id.line_view, 19);
        sViewsWithIds.put(R.id.ll_count_down_container, 20);
        sViewsWithIds.put(R.id.tv_count_down, 21);
        sViewsWithIds.put(R.id.group, 22);
        sViewsWithIds.put(R.id.ll_status_container, 23);
        sViewsWithIds.put(R.id.stv_status, 24);
        sViewsWithIds.put(R.id.img_consult, 25);
        sViewsWithIds.put(R.id.home_page_container, 26);
        sViewsWithIds.put(R.id.pb_loading, 27);
    }

    public ConsultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ConsultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange has nothing to
        // handle. Arguments follow the superclass's parameter order, not slot order (18, 22, 26,
        // ...), so each index must be matched to its parameter by hand.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[18]
                , (Group) bindings[22]
                , (RelativeLayout) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (View) bindings[19]
                , (LinearLayout) bindings[20]
                , (ShapeLinearLayout) bindings[23]
                , (ProgressBar) bindings[27]
                , (SimpleDraweeView) bindings[3]
                , (TextView) bindings[24]
                , (SimpleTitleBarView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets ViewDataBinding find this
        // binding again from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized, so a read of dirtyFlags sees a write made under the same lock on
            // another thread.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other bits are dropped and only 0x2 remains pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor registered zero local fields to
        // observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the physician model variable
        if (5 == variableId) {
            // A value of another type passed with this id fails the cast with ClassCastException.
            setPhysicianModel((ConsultPhysicianModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this binding holds no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhysicianModel(@Nullable ConsultPhysicianModel PhysicianModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPhysicianModel = PhysicianModel;
    }
}
