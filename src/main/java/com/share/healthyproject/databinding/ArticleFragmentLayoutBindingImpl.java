/*
 * Wraps the article fragment layout. The constructor maps 17 slots, hands slots 1 to 16 to the
 * superclass fields, and keeps slot 0, the root LinearLayout, here. The one expression sets
 * circleModel's top command as the SmartRefreshLayout's refresh command, with no load-more
 * command. setCircleModel stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * swaps the flags to zero under the lock and applies the command when bit 0x1 or 0x2 is set.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds CircleModel's top command to refreshLayout. Dirty bits: 0x1 means a new circleModel was
 * set and 0x2 means a full invalidate. Both fall inside the 0x3 mask.
 */
public class ArticleFragmentLayoutBindingImpl extends ArticleFragmentLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below before any instance is built.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Maps view ids to slots 2 to 16. Slot 0 is the root and slot 1 is refreshLayout, giving
        // the 17 views passed to mapBindings.
        sViewsWithIds.put(com.share.healthyproject.R.id.top_view, 2);
        sViewsWithIds.put(com.share.healthyproject.R.id.coordinator, 3);
        sViewsWithIds.put(com.share.healthyproject.R.id.appBar, 4);
        sViewsWithIds.put(com.share.healthyproject.R.id.ctl_layout, 5);
        sViewsWithIds.put(com.share.healthyproject.R.id.nested_scroll_view, 6);
        sViewsWithIds.put(com.share.healthyproject.R.id.banner_container, 7);
        sViewsWithIds.put(com.share.healthyproject.R.id.article_banner, 8);
        sViewsWithIds.put(com.share.healthyproject.R.id.rl_article_class_container, 9);
        sViewsWithIds.put(com.share.healthyproject.R.id.rv_class_list, 10);
        sViewsWithIds.put(com.share.healthyproject.R.id.bottom_tab_view, 11);
        sViewsWithIds.put(com.share.healthyproject.R.id.sll_magic_container, 12);
        sViewsWithIds.put(com.share.healthyproject.R.id.magic_tab, 13);
        sViewsWithIds.put(com.share.healthyproject.R.id.view_pager, 14);
        sViewsWithIds.put(com.share.healthyproject.R.id.home_page_container, 15);
        sViewsWithIds.put(com.share.healthyproject.R.id.pb_loading, 16);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a bit set during the pass is saved
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // circleModel.getTopCommand()
        me.goldze.mvvmhabit.binding.command.BindingCommand circleModelGetTopCommand = null;
        // circleModel
        com.share.healthyproject.ui.circle.CircleModel circleModel = mCircleModel;


        // Example: setCircleModel leaves 0x1, and 0x1 & 0x3 = 1, so the command is read here and
        // applied by the matching check below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null circleModel the command stays null and is still passed on.
                if (circleModel != null) {
                    // read circleModel.getTopCommand()
                    circleModelGetTopCommand = circleModel.getTopCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is the load-more command and is always null. A null refresh
            // command replaces any earlier one.
            me.goldze.mvvmhabit.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, circleModelGetTopCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleFragmentLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is one more than the highest slot, 16. A new mapped view needs both an entry in
        // sViewsWithIds and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ArticleFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // The root is not a superclass field; it is kept in this class as rootLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Of the mapped children, only refreshLayout has its tag cleared, and it is the only child
        // view that executeBindings writes to.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-bits starting value with 0x2 and requests the first pass, which
        // applies the command even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidate re-applies the command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setCircleModel((com.share.healthyproject.ui.circle.CircleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircleModel(@androidx.annotation.Nullable com.share.healthyproject.ui.circle.CircleModel circleModel) {
        // The model is stored before bit 0x1 is set, so the pass this triggers reads the new
        // model.
        this.mCircleModel = circleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 5 changed, and then a rebind is requested for the
        // new bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, nothing here can mark the binding dirty; only
        // setCircleModel and invalidateAll can.
        return false;
    }

}
