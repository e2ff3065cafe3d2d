package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

/**
 * Base class for the layout file. It handles all ui elements as well as the variables. The variables are
 * set from the extending class.
 */
public abstract class ConsultPhysicianBaseBinding extends ViewDataBinding {
  /**
   * This field is written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  public ConsultPhysicianModel mModel;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SimpleTitleBarView titleBar;


  /**
   * The subclass resolves the views and passes them in, so these fields are fixed for the
   * binding's lifetime.
   */
  public ConsultPhysicianBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SimpleTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * This method receives the ui variable <code>model</code>.
   *
   * @param model the model variable
   */
  public abstract void setModel(@androidx.annotation.Nullable ConsultPhysicianModel model);

  /**
   * This method returns the ui variable <code>model</code>.
   *
   * @return the variable <code>model</code>
   */
  @androidx.annotation.Nullable
  public ConsultPhysicianModel getModel() {
    return mModel;
  }

  /**
   * This method inflates and binds consult_physician_layout with the default binding component.
   *
   * @param inflater the inflater.
   *
   * @return the inflated binding.
   */
  @androidx.annotation.NonNull
  public static ConsultPhysicianBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates and binds consult_physician_layout with the default binding component.
   *
   * @param inflater the inflater.
   *
   * @param root the parent that the view may be added to.
   *
   * @param attachToRoot if the view should be added to the parent.
   *
   * @return the inflated binding.
   */
  @androidx.annotation.NonNull
  public static ConsultPhysicianBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates and binds consult_physician_layout with the given binding component.
   *
   * @param inflater the inflater.
   *
   * @param bindingComponent the binding component to use.
   *
   * @return the inflated binding.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ConsultPhysicianBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The parent is null here, so the root's layout parameters are not resolved against any
    // container.
    return (ConsultPhysicianBaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.consult_physician_layout, null, false, bindingComponent);
  }

  /**
   * This method inflates and binds consult_physician_layout with the given binding component.
   *
   * @param inflater the inflater.
   *
   * @param root the parent that the view may be added to.
   *
   * @param attachToRoot if the view should be added to the parent.
   *
   * @param bindingComponent the binding component to use.
   *
   * @return the inflated binding.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ConsultPhysicianBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return (ConsultPhysicianBaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.consult_physician_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This method binds an existing consult_physician_layout view with the default binding component.
   *
   * @param view the view to be bound.
   *
   * @return the binding for the view.
   */
  public static ConsultPhysicianBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds an existing consult_physician_layout view with the given binding component.
   *
   * @param view the view to be bound.
   *
   * @param bindingComponent the binding component to use.
   *
   * @return the binding for the view.
   */
  @Deprecated
  public static ConsultPhysicianBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from consult_physician_layout.
    return (ConsultPhysicianBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.consult_physician_layout);
  }
}
