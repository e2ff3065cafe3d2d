/*
 * Wraps the login_bind_phone layout with typed fields for its check box, two ObserverEditText
 * inputs, a clear icon, several text views and a nested toolbar binding, plus a
 * PhoneLoginViewModel layout variable. Instances come from the static inflate and bind factories,
 * which pass the layout id to ViewDataBinding. The model is set through setLoginViewModel and read
 * back through getLoginViewModel.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginViewModel;
import com.share.healthyproject.ui.roster.ObserverEditText;

public abstract class LoginBindPhoneBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final ObserverEditText codeEdit;

  @androidx.annotation.NonNull
  public final ImageView imgClear;

  /**
   * Binding of the included toolbar layout, so its own views are reached through this object
   * rather than directly.
   */
  @androidx.annotation.NonNull
  public final LayoutToolbarBinding titleBar;

  @androidx.annotation.NonNull
  public final TextView tvGetVerifyCode;

  @androidx.annotation.NonNull
  public final TextView tvLogin;

  @androidx.annotation.NonNull
  public final TextView tvLoginAgreePrivacy;

  /**
   * Stays null after construction; only setLoginViewModel puts a model here.
   */
  @Bindable
  public PhoneLoginViewModel mLoginViewModel;

  @androidx.annotation.NonNull
  public final ObserverEditText phoneEdit;

  /**
   * Argument order differs from the field order: phoneEdit comes third, and clearButton,
   * sendCodeText, loginText and agreementText are stored in imgClear, tvGetVerifyCode, tvLogin and
   * tvLoginAgreePrivacy.
   */
  public LoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ObserverEditText codeEdit, ObserverEditText phoneEdit,
      ImageView clearButton, LayoutToolbarBinding titleBar, TextView sendCodeText,
      TextView loginText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.imgClear = clearButton;
    this.titleBar = titleBar;
    this.tvGetVerifyCode = sendCodeText;
    this.tvLogin = loginText;
    this.tvLoginAgreePrivacy = agreementText;
  }

  @androidx.annotation.Nullable
  public PhoneLoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Abstract; the concrete binding built by the factories implements it, and null is accepted.
   */
  public abstract void setLoginViewModel(@androidx.annotation.Nullable PhoneLoginViewModel loginViewModel);

  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the library's default component, null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root is returned unattached; the caller must add it to a container.
    return ViewDataBinding.<LoginBindPhoneBinding>inflateInternal(inflater, R.layout.login_bind_phone, null, false, component);
  }

  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root as it is inflated.
    return ViewDataBinding.<LoginBindPhoneBinding>inflateInternal(inflater, R.layout.login_bind_phone, root, attachToRoot, component);
  }

  public static LoginBindPhoneBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBindPhoneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding to create for the given view; the result is
    // cast to this type.
    return (LoginBindPhoneBinding)bind(component, view, R.layout.login_bind_phone);
  }
}
