/*
 * Data binding for the school study screen. It maps the view tree into an array by index, passes
 * the views to the SchoolBinding constructor, and keeps one SchoolModel variable in sync with the
 * refresh layout. setViewModel and invalidateAll set dirty bits under the object lock and request
 * a rebind. executeBindings later takes and clears those bits in one step and, when either bit is
 * set, attaches the model's refresh command to refreshLayout. No observable fields are tracked, so
 * model changes reach the view only through setViewModel or invalidateAll.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.binding.viewadapter.smartrefresh.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;
import com.share.healthyproject.ui.school.view.LivingView;
import com.share.healthyproject.ui.school.view.SchoolStudyDataView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SchoolStudyBinding extends SchoolBinding {

  /**
   * There are no included layouts, so null is passed through to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here; they hold
    // the root LinearLayout and the refresh layout, which are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.coordinator, 4);
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.ctl_layout, 6);
    sViewsWithIds.put(R.id.top_container, 7);
    sViewsWithIds.put(R.id.tv_study_data, 8);
    sViewsWithIds.put(R.id.tv_study_record, 9);
    sViewsWithIds.put(R.id.study_view, 10);
    sViewsWithIds.put(R.id.tv_study_progress, 11);
    sViewsWithIds.put(R.id.ctl_progress_place_holder, 12);
    sViewsWithIds.put(R.id.img_sign_place_holder, 13);
    sViewsWithIds.put(R.id.stl_study_progress_container, 14);
    sViewsWithIds.put(R.id.img_course, 15);
    sViewsWithIds.put(R.id.tv_course_name, 16);
    sViewsWithIds.put(R.id.tv_course_count, 17);
    sViewsWithIds.put(R.id.img_course_report, 18);
    sViewsWithIds.put(R.id.tv_course_sign_count, 19);
    sViewsWithIds.put(R.id.stv_progress_status, 20);
    sViewsWithIds.put(R.id.living_view, 21);
    sViewsWithIds.put(R.id.magic_tab, 22);
    sViewsWithIds.put(R.id.view_pager, 23);
    sViewsWithIds.put(R.id.home_page_container, 24);
    sViewsWithIds.put(R.id.pb_loading, 25);
  }
  /**
   * The root is kept here because the SchoolBinding constructor call does not receive slot 0.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  // bit 0: viewModel changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public SchoolStudyBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // 26 is the array size, one slot for each index from 0 to 25 used below and in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private SchoolStudyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the SchoolBinding constructor, and each slot is cast to the type
      // of the view its id maps to; for example, slot 5 (appBar) becomes AppBarLayout. The 0
      // passed is the local field count, consistent with onFieldChange tracking nothing.
      super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (CoordinatorLayout) bindings[4],
              (CollapsingToolbarLayout) bindings[6], (ConstraintLayout) bindings[12], (RelativeLayout) bindings[24],
              (ImageView) bindings[15], (ImageView) bindings[18], (ImageView) bindings[13], (LivingView) bindings[21],
              (MagicIndicator) bindings[22], (ProgressBar) bindings[25], (SmartRefreshLayout) bindings[1],
              (ConstraintLayout) bindings[14], (SchoolStudyDataView) bindings[10], (ShapeTextView) bindings[20],
              (ConstraintLayout) bindings[7], (View) bindings[2], (TextView) bindings[17], (TextView) bindings[16],
              (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[9],
              (TextView) bindings[3], (ViewPager) bindings[23]);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the tags that marked the root and the refresh layout for mapBindings.
      this.rootLayout.setTag(null);
      this.refreshLayout.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      // Starts with a full rebind pending, so the first executeBindings sets up the refresh
      // command even if no model has been set.
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Plain assignment drops a pending bit 0. This is harmless, because bit 1 alone triggers
          // the same work in executeBindings.
          mDirtyFlags = 2L;
      }
      // Called outside the lock, so scheduling a rebind never holds the monitor.
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero value counts, including the initial -1 before the constructor's
          // invalidateAll replaces it with 2.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Only variable id 5 is recognised, and it is routed to setViewModel; a value of another
      // type throws ClassCastException. Any other id returns false, telling the caller that the
      // variable was not accepted.
      if (5 == variableId) {
          setViewModel((SchoolModel) variable);
          variableSet = true;
      } else {
          variableSet = false;
      }
      return variableSet;
  }
  @Override
  public void setViewModel(@Nullable SchoolModel viewModel) {
      // Null is accepted; executeBindings then passes a null command to the refresh layout.
      this.mViewModel = viewModel;
      synchronized(this) {
          // OR keeps a pending full rebind. For example, right after construction the flags are 2,
          // and this call makes them 3.
          mDirtyFlags |= 1L;
      }
      // Notifies listeners using the same id 5 that setVariable routes here.
      notifyPropertyChanged(5);
      super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this path never triggers a rebind.
      return false;
  }
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Reads and resets the flags in one synchronized step. A change that arrives while
          // binding is under way sets new bits, which the next pass picks up.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.share.healthyproject.ui.school.SchoolModel viewModel = mViewModel;
      BindingCommand viewModelRefreshCommand = null;
      // Mask 3 covers both bits: flags of 1 (model set), 2 (invalidateAll) or 3 all rebind, while
      // 0 skips the work.
      if ((dirtyFlags & 3) != 0) {
          if (viewModel != null) {
              // With a null model the command stays null, and the refresh layout is still updated
              // with it.
              viewModelRefreshCommand = viewModel.getRefreshCommand();
          }
          // The second command argument is null, so no separate load-more command is bound here.
          ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
      }
  }
}
