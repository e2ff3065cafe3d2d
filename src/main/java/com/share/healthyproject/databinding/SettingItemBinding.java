/*
 * Declares the typed holder for one settings list item: a LinearLayoutCompat root and a
 * SettingItemViewModel variable whose setter a concrete subclass supplies. Factories inflate
 * adapter_item_setting or bind an existing view through the data binding runtime. The short forms
 * use the default binding component.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.SettingItemViewModel;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @Bindable
  public SettingItemViewModel viewModel;

  /**
   * _localFieldCount sizes the set of observable slots the subclass tracks; the root view comes
   * from the inflated tree.
   */
  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SettingItemViewModel viewModel);

  @Nullable
  public SettingItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SettingItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingItemBinding bind(@NonNull View view) {
    // The view must come from adapter_item_setting, since the runtime finds the binding class by
    // that layout id and the cast in bindWithComponent depends on it.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object bindingComponent) {
    // With attachParent true the root is added to parent; either way parent supplies the layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_setting, parent, attachParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_setting, null, false, bindingComponent);
  }

  @Deprecated
  public static SettingItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SettingItemBinding)bind(bindingComponent, view, R.layout.adapter_item_setting);
  }
}
