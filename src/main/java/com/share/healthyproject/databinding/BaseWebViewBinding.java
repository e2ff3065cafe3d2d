/*
 * Binds the web page screen's layout to a BaseWebViewModel, taking its views from a slot array
 * that mapBindings fills and wiring four click commands from the view model. setViewModel and
 * invalidateAll set bits in a dirty-flag word and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and, if bit 0x1 or 0x2 was set, reattaches every click
 * command. No observable fields are tracked, so only those two calls mark the binding dirty.
 */
package com.share.healthyproject.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BaseWebViewBinding extends WebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Maps each view id to its slot in the 11-entry bindings array; slots 0 to 4 have no entry
        // here and are not located through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.more_icon, 6);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_right_view, 8);
        sViewsWithIds.put(R.id.ll_container, 9);
        sViewsWithIds.put(R.id.ll_paly_back_ask, 10);
    }

    @NonNull
    private final RelativeLayout rlWebContainer;
    @NonNull
    private final FrameLayout flWebContainer;

    public BaseWebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index, 10, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaseWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the local field count, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clearing these tags and setting the root tag finishes the lookup done by mapBindings.
        // invalidateAll then marks the binding dirty, so the first executeBindings attaches the
        // commands, which stay null while no view model is set.
        this.closeImage.setTag(null);
        this.moreImage.setTag(null);
        this.rlWebContainer = (RelativeLayout) bindings[0];
        this.rlWebContainer.setTag(null);
        this.flWebContainer = (FrameLayout) bindings[1];
        this.flWebContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate flag for dirty tracking
    private long mDirtyFlags = -1L;
    /**
     * Any set bit counts as pending, so this is true after construction until executeBindings
     * zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setViewModel is replaced by 0x2;
            // either bit passes the 0x3 mask in executeBindings, so no rebind is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setViewModel that lands after this
        // point sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> viewModelCloseCommand = null;
        BindingCommand<Void> viewModelRefresh = null;
        BindingCommand<Void> viewModelShareCommand = null;
        BindingCommand<Void> viewModelBackCommand = null;
        // mViewModel is read once into a local so that all four commands come from the same view
        // model, even if setViewModel runs meanwhile.
        com.share.healthyproject.ui.webview.BaseWebViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the word is 0x1, after invalidateAll it is 0x2, and
        // after both it is 0x3; each case enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all four commands stay null and are still handed to the
                // click adapter below.
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.getCloseCommand();
                    // read viewModel.refresh
                    viewModelRefresh = viewModel.getRefreshCommand();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.getBackCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreImage, viewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flWebContainer, viewModelRefresh, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelBackCommand, false);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId_Old) {
        // Returning false tells the framework that no tracked field changed, since this binding
        // registers none.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for variable id 5; any other id is ignored and reported as not set.
        // For id 5, an object that is not a BaseWebViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 5 is the binding variable id of the view model
        if (5 == variableId) {
            setViewModel((com.share.healthyproject.ui.webview.BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.share.healthyproject.ui.webview.BaseWebViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so executeBindings reads the new
        // model once the rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 5 changed, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
