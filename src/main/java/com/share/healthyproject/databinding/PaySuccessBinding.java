/*
 * Binds a payment-success screen to a PayModel, whose two click commands are attached to the
 * back-home and view-order buttons. The model is plain, with no observable slots, so the only
 * triggers for a rebind are setPayModel (bit 0x1) and invalidateAll (bit 0x2). executeBindings
 * snapshots and clears those bits, then re-attaches both commands whenever either bit is set. The
 * remaining views are captured by id for the superclass and are never touched here.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.pay.PayModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PaySuccessBinding extends PaySuccessLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // These four views carry ids but no binding expressions, so they are mapped by id to fixed
        // indices 3 to 6. Indices 0 to 2 are left for the root and the two buttons, which are
        // found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_count_down, 4);
        sViewsWithIds.put(R.id.img_success, 5);
        sViewsWithIds.put(R.id.tv_success, 6);
    }
    
    public PaySuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: 0 is the root, 1 and 2 are the buttons, and 3 to 6 are the id-only
        // views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private PaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots. The indices are taken from the table above:
        // bindings[5] is img_success, [3] is the title bar, [4] is tv_count_down and [6] is
        // tv_success.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (SimpleTitleBarView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The root is kept in this subclass's own field; only it and the two buttons carry binding
        // tags that need clearing.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backHomeButton.setTag(null);
        this.viewOrderButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable is ever registered, so callbacks are always
        // ignored.
        switch (localFieldId) {
        }
        return false;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayModel payModel = this.mPayModel;
        BindingCommand<Void> payModelCloseOrderCommand = null;
        BindingCommand<Void> payModelViewOrderCommand = null;

        // 0x3 covers both a new model and a full invalidate. With a null payModel both commands
        // stay null and are passed on as such.
        if ((dirtyFlags & 0x3L) != 0) {

                if (payModel != null) {
                    // read payModel.closeOrderCommand
                    payModelCloseOrderCommand = payModel.getCloseOrderCommand();
                    // read payModel.viewOrderCommand
                    payModelViewOrderCommand = payModel.getViewOrderCommand();
                }
        }
        // Both buttons are always rebound together, since both commands are read in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.backHomeButton, payModelCloseOrderCommand, false);
            ViewAdapter.onClickCommand(this.viewOrderButton, payModelViewOrderCommand, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor runs this, replacing the -1 start value, so the first pass binds
                // whatever model has been set by then.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; every other id returns false.
        if (5 == variableId) {
            setPayModel((PayModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPayModel(@Nullable PayModel PayModel) {
        this.mPayModel = PayModel;
        synchronized(this) {
            // Only the model bit is set here; the actual reads of the commands happen in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
