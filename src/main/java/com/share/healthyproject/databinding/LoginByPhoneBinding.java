/*
 * Base binding for the login_by_phone layout. It carries the phone login screen's check box, two
 * ObserverEditText inputs, three icons and four texts, plus a bindable PhoneLoginViewModel.
 * Instances come from bind or inflate, which all resolve to ViewDataBinding helpers for
 * R.layout.login_by_phone. The overloads that omit a component supply DataBindingUtil's default
 * one. The constructor copies the views it receives into public final fields. viewModel is the
 * only mutable state; the abstract setViewModel sets it and getViewModel reads it.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginViewModel;
import com.share.healthyproject.ui.roster.ObserverEditText;

public abstract class LoginByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ObserverEditText codeInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ObserverEditText phoneInput;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLoginAgreePrivacy;

  /**
   * getViewModel reads this field. It stays null until setViewModel or a direct assignment stores
   * a model.
   */
  @Bindable
  public PhoneLoginViewModel viewModel;

  /**
   * Each field is filled from the parameter assigned to it below; for example, tvGetVerifyCode
   * comes from sendCodeText and tvLoginAgreePrivacy from agreementText. Callers must therefore
   * pass views in parameter order, which differs from the order in which the fields are declared.
   */
  public LoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ObserverEditText codeInput, ObserverEditText phoneInput,
      ImageView clearCodeIcon, ImageView clearPhoneIcon, ImageView passwordToggleIcon,
      TextView sendCodeText, TextView loginText, TextView agreementText,
      TextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.imgClear = clearPhoneIcon;
        this.imgBack = clearCodeIcon;
        this.imgWechat = passwordToggleIcon;
        this.tvGetVerifyCode = sendCodeText;
        this.tvLogin = loginText;
    this.tvLoginAgreePrivacy = agreementText;
        this.forgotPasswordText = forgotPasswordText;
  }

  /**
   * Use this for a view already inflated from login_by_phone. It forwards to the deprecated
   * overload with the default component.
   */
  public static LoginByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginByPhoneBinding)bind(component, view, R.layout.login_by_phone);
  }

  @NonNull
  public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_by_phone under root and attaches it only if attachToRoot is
    // true. The result is cast from the general ViewDataBinding type.
    return (LoginByPhoneBinding)inflateInternal(inflater, R.layout.login_by_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginByPhoneBinding)inflateInternal(inflater, R.layout.login_by_phone, null, false, component);
  }

  /**
   * Left abstract. The getter below returns the field as it stands, so it reflects a model only
   * after some code has stored one.
   */
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return viewModel;
  }
}
