/*
 * Holds final references to the views of the activity_account_cancel layout plus a bindable
 * AccountCancellationViewModel, and offers static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. Each therefore returns an instance of a concrete subclass, on which
 * callers set the model.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.AccountCancellationViewModel;

public abstract class ActivityAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCancelTip;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @Bindable
  public AccountCancellationViewModel viewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  public ActivityAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatImageView ivBack, AppCompatTextView tvCancelTip,
      AppCompatTextView tvAccount, AppCompatTextView tvPhone, AppCompatTextView tvContent,
      AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivBack = ivBack;
    this.tvCancelTip = tvCancelTip;
    this.tvAccount = tvAccount;
    this.tvPhone = tvPhone;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract, so the concrete instance returned by inflate or bind supplies the body; null is an
   * allowed argument.
   */
  public abstract void setViewModel(@Nullable AccountCancellationViewModel viewModel);

  @Nullable
  public AccountCancellationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false the parent, if any,
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_cancel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_cancel, null, false, component);
  }

  public static ActivityAccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a hierarchy that already exists instead of inflating a new one, looking the binding
    // up by the activity_account_cancel layout id.
    return (ActivityAccountCancelBinding)bind(component, view, R.layout.activity_account_cancel);
  }
}
