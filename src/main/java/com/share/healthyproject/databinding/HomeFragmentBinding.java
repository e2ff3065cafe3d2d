/*
 * Concrete home-page binding: it places 58 id'd views, the refresh layout and the root into a
 * 60-slot array and passes them to HomePageBinding. Its only live binding links smartRefreshLayout
 * to the view model's refresh command. The flow runs from setViewModel, which sets dirty bit 0x1,
 * through requestRebind to executeBindings, which reads getRefreshCommand and passes it to the
 * smart-refresh ViewAdapter. Every read or write of mDirtyFlags happens inside synchronized(this),
 * so a set and a clear cannot interleave. Because the constructor calls invalidateAll, the adapter
 * is called at least once, with a null command if no model has been set yet.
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

public class HomeFragmentBinding extends HomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 2 to 59 only; slot 0 is the root, and slot 1, smartRefreshLayout, has no id
        // entry because mapBindings places it by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.second_floor, 3);
        sViewsWithIds.put(R.id.header_container_bg, 4);
        sViewsWithIds.put(R.id.img_header_bg, 5);
        sViewsWithIds.put(R.id.img_top_container, 6);
        sViewsWithIds.put(R.id.img_header_jieqi, 7);
        sViewsWithIds.put(R.id.img_header_yi, 8);
        sViewsWithIds.put(R.id.img_header_yi_bg, 9);
        sViewsWithIds.put(R.id.tv_header_date, 10);
        sViewsWithIds.put(R.id.img_header_share, 11);
        sViewsWithIds.put(R.id.ll_header_desc, 12);
        sViewsWithIds.put(R.id.img_header_desc, 13);
        sViewsWithIds.put(R.id.img_logo, 14);
        sViewsWithIds.put(R.id.classics, 15);
        sViewsWithIds.put(R.id.coordinator, 16);
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.top_view, 18);
        sViewsWithIds.put(R.id.top_container, 19);
        sViewsWithIds.put(R.id.img_app_logo, 20);
        sViewsWithIds.put(R.id.rl_search_container, 21);
        sViewsWithIds.put(R.id.img_search, 22);
        sViewsWithIds.put(R.id.img_info, 23);
        sViewsWithIds.put(R.id.stv_info_num, 24);
        sViewsWithIds.put(R.id.stv_info_num_desc, 25);
        sViewsWithIds.put(R.id.stv_info_num_max, 26);
        sViewsWithIds.put(R.id.stv_info_num_max_desc, 27);
        sViewsWithIds.put(R.id.nested_scroll_view, 28);
        sViewsWithIds.put(R.id.ctl_container, 29);
        sViewsWithIds.put(R.id.home_banner_container, 30);
        sViewsWithIds.put(R.id.home_banner, 31);
        sViewsWithIds.put(R.id.rl_four_container, 32);
        sViewsWithIds.put(R.id.rv_four_list, 33);
        sViewsWithIds.put(R.id.ctl_two_container, 34);
        sViewsWithIds.put(R.id.ctl_doctor_container, 35);
        sViewsWithIds.put(R.id.sdv_doctor_bg, 36);
        sViewsWithIds.put(R.id.ctl_family_container, 37);
        sViewsWithIds.put(R.id.sdv_family_bg, 38);
        sViewsWithIds.put(R.id.sll_stage_container, 39);
        sViewsWithIds.put(R.id.tv_live_top_desc, 40);
        sViewsWithIds.put(R.id.img_course_cover, 41);
        sViewsWithIds.put(R.id.tv_live_course_desc, 42);
        sViewsWithIds.put(R.id.tv_course_name, 43);
        sViewsWithIds.put(R.id.tv_sign_count, 44);
        sViewsWithIds.put(R.id.ll_course_living, 45);
        sViewsWithIds.put(R.id.img_course_living, 46);
        sViewsWithIds.put(R.id.tv_course_living, 47);
        sViewsWithIds.put(R.id.tv_course_start_time, 48);
        sViewsWithIds.put(R.id.stv_study_status, 49);
        sViewsWithIds.put(R.id.sll_course_container, 50);
        sViewsWithIds.put(R.id.tv_course_title, 51);
        sViewsWithIds.put(R.id.tv_course_more, 52);
        sViewsWithIds.put(R.id.rv_course_list, 53);
        sViewsWithIds.put(R.id.sll_article_container, 54);
        sViewsWithIds.put(R.id.tv_article_title, 55);
        sViewsWithIds.put(R.id.tv_more_article, 56);
        sViewsWithIds.put(R.id.rv_article_list, 57);
        sViewsWithIds.put(R.id.home_page_container, 58);
        sViewsWithIds.put(R.id.pb_loading, 59);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 slots: root, refresh layout, and the 58 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomePageBinding's constructor order, not slot order; for example,
        // appBar is slot 17 but comes first. A cast that does not match the view in its slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.share.healthyproject.widget.header.CustomTwoLevelHeader) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.ProgressBar) bindings[59]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.allen.library.shape.ShapeTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout carries a binding tag from the layout for lookup, so it is cleared
        // here like the root's.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs the refresh-command block even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets a new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local after the lock is released, so the whole pass uses one model even
        // if mViewModel is replaced meanwhile.
        com.share.healthyproject.ui.home.HomeViewModel viewModel = mViewModel;
        // Mask 0x3 covers 0x1 (model set) and 0x2 (invalidateAll). After construction the flags
        // are 0x2 and 0x2 & 0x3 = 0x2, so the block runs. A pass with neither bit set skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the command stays null, and the adapter below is still called with
                // null.
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }


                // Passes the refresh command and null for the load-more command.
                me.goldze.mvvmhabit.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelRefreshCommand, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the first call replaces the all-ones starting
                // value with 0x2.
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
        // 5 is the id of the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.share.healthyproject.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.share.healthyproject.ui.home.HomeViewModel ViewModel) {
        // Stored before the flag is raised, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit while marking the model as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property with id 5 changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings, which re-reads the refresh command because bit 0x1 is now
        // set.
        super.requestRebind();
    }

    // dirty flags of pending bindings, all set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
