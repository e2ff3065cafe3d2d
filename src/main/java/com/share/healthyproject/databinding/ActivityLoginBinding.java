package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.LoginViewModel;
import com.share.healthyproject.widget.PasswordView;
import app.annotation.f0_2;
import app.annotation.h0_2;

/**
 * Abstract data binding for activity_login. The view fields are fixed at construction, and the
 * login view model is the only bindable variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @f0_2
  public final Button btnLogin;

  @f0_2
  public final AppCompatButton btnRegister;

  @f0_2
  public final Button btnWechat;

  @f0_2
  public final Button btnQq;

  @f0_2
  public final Button btnSms;

  @f0_2
  public final AppCompatButton btnSwitch;

  @f0_2
  public final AppCompatTextView tvAgreement;

  @f0_2
  public final PasswordView passwordView;

  @f0_2
  public final LinearLayoutCompat llContainer;

  @f0_2
  public final AppCompatTextView tvForgetPassword;

  @f0_2
  public final AppCompatTextView tvTitle;

  /**
   * This field is public, but setViewModel is the abstract entry point the concrete binding
   * implements. Assigning the field directly bypasses that method.
   */
  @Bindable
  public LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, AppCompatButton btnRegister, Button btnWechat, Button btnQq, Button btnSms,
      AppCompatButton btnSwitch, AppCompatTextView tvAgreement, PasswordView passwordView,
      LinearLayoutCompat llContainer, AppCompatTextView tvForgetPassword,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWechat = btnWechat;
    this.btnQq = btnQq;
    this.btnSms = btnSms;
    this.btnSwitch = btnSwitch;
    this.tvAgreement = tvAgreement;
    this.passwordView = passwordView;
    this.llContainer = llContainer;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@h0_2 LoginViewModel viewModel);

  @h0_2
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @f0_2
  public static ActivityLoginBinding inflate(@f0_2 LayoutInflater inflater) {
    // The shorter overloads forward to the deprecated ones with the default component, so every
    // inflation ends in inflateInternal with R.layout.activity_login.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @f0_2
  public static ActivityLoginBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @f0_2
  public static ActivityLoginBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent, @h0_2 Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @Deprecated
  @f0_2
  public static ActivityLoginBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@f0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@f0_2 View view, @h0_2 Object component) {
    // The view must have been inflated from activity_login. Otherwise the cast on the returned
    // binding fails.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
