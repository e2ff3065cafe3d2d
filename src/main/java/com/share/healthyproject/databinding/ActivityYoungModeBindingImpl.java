/*
 * Binds the young-mode layout's one button click to a YoungViewModel command. Construction maps
 * the root and the button, then invalidateAll sets bit 0x2 and requests a rebind. setViewModel, or
 * setVariable with id 5, stores the model and sets bit 0x1. executeBindings takes and clears the
 * flags under the lock, then re-applies the click command when either bit is set.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.YoungViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Data-binding implementation of activity_young_mode: the button is found by its id, and
 * executeBindings binds its click to the view model's openSetPasswordCommand.
 */
public class ActivityYoungModeBindingImpl extends ActivityYoungModeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts the root in slot 0 and the view with this id in slot 1. That is why the
        // constructor asks for 2 slots and reads bindings[1] as the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_young_mode, 1);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until a binding pass clears the
     * flags; the constructor's invalidateAll first narrows them to 2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityYoungModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityYoungModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a bit set during this pass is kept
        // for the next pass and not wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YoungViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the command is
        // bound; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes a null command, so the old click handling is replaced, not left
            // in place.
            ViewAdapter.onClickCommand(this.btnYoungMode, viewModel == null ? null : viewModel.openSetPasswordCommand, false);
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
        // Any id other than 5 is left alone and returns false.
        if (5 == variableId) {
            setViewModel((YoungViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable YoungViewModel viewModel) {
        this.mViewModel = viewModel;
        // The model is stored before the bit is set, so a pass triggered by this bit reads the new
        // model.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int restIndex) {
        return false;
    }
}
