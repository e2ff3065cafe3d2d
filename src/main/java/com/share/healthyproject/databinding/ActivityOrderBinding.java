/*
 * Binds the order screen layout to an OrderModel. The static table gives each named child view a
 * slot number, the public constructor fills a slot array from the root view, and the private
 * constructor passes those views on to the parent binding. Binding state is a dirty-flag word that
 * is read and written while synchronized on this: invalidateAll marks it and requests a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.order.OrderModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

public class ActivityOrderBinding extends OrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  static {
    INCLUDES = null;
    // Slot numbers index the array that mapBindings builds; slot 0 holds the root view, so the
    // named ids start at 1.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(R.id.tool_bar, 1);
    VIEWS_BY_ID.put(R.id.course_name, 2);
    VIEWS_BY_ID.put(R.id.tv_status, 3);
    VIEWS_BY_ID.put(R.id.rv_list, 4);
    VIEWS_BY_ID.put(R.id.tv_order_info, 5);
    VIEWS_BY_ID.put(R.id.tv_order_price_info, 6);
  }

  public ActivityOrderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 7 covers the root slot plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES,
            VIEWS_BY_ID));
  }

  private ActivityOrderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (SimpleTitleBarView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.llContainer.setTag(null);
    setRootTag(root);
    // This leaves the dirty word non-zero, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor body then replaces it with 0x2 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent is given 0 observed fields, so no case exists and every change report returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean _flag = false;
    // Only variable id 5 is accepted; any other id returns false and changes nothing.
    if (5 == variableId) {
      setOrderModel((OrderModel) variable);
      _flag = true;
    }
    else {
      _flag = false;
    }
    return _flag;
  }

  @Override
  public void setOrderModel(@Nullable OrderModel orderModel) {
    this.orderModel = orderModel;
  }
}
