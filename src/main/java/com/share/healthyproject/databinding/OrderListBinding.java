/*
 * Concrete data binding for an order list screen that links an OrderModel's refresh command to a
 * SmartRefreshLayout. setOrderModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, and
 * if either bit is set it reads the model's refresh command (null when there is no model) and
 * installs it on the refresh layout with no load-more command.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;

public class OrderListBinding extends MyOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is absent from sViewsWithIds, so mapBindings fills it from the layout's own binding
    // tags; it is the refreshLayout that executeBindings updates, which is why its tag is cleared
    // below as well.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.share.healthyproject.widget.SimpleTitleBarView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the same id passed to notifyPropertyChanged in setOrderModel; any other id leaves
    // state unchanged and returns false.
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
    this.orderModel = OrderModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderModel orderModel = this.orderModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand onRefresh = null;

    // Example: after the constructor the flags are 0x2, and setting a model ORs in 0x1 to give
    // 0x3; either value passes the 0x3 mask, so a null model still installs a null refresh
    // command.
    if ((dirtyFlags & 0x3L) != 0) {
                if (orderModel != null) {
                    onRefresh = orderModel.getRefreshCommand();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefresh, null);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
