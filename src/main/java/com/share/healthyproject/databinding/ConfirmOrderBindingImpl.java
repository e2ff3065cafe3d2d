/*
 * Concrete confirm-order binding: it maps the layout's eleven views into a slot array, passes them
 * to ConfirmOrderBinding, and records pending work in one dirty-flag word. No view reads the order
 * model, so executeBindings only clears the flags, and setOrderModel stores the model without
 * requesting a rebind. The constructor ends with invalidateAll, which sets the flags to 0x2 and
 * schedules a single rebind.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;

public class ConfirmOrderBindingImpl extends ConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.img_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_sign_count, 4);
        sViewsWithIds.put(R.id.tv_ori_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.pay_view, 7);
        sViewsWithIds.put(R.id.tips_view, 8);
        sViewsWithIds.put(R.id.tv_pay_price, 9);
        sViewsWithIds.put(R.id.stv_pay, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten id'd views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast must match the view type in its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.share.healthyproject.ui.order.view.ConfirmOrderPayView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.share.healthyproject.ui.order.view.ConfirmOrderTipsView) bindings[8]
            , (com.share.healthyproject.widget.SimpleTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which replaces the all-ones starting value.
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
        // 5 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was ignored.
        if (5 == variableId) {
            setOrderModel((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable OrderModel OrderModel) {
        // Sets no dirty flag and requests no rebind, because no view reads the model.
        this.mOrderModel = OrderModel;
    }

    // dirty flags of pending bindings, all set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
