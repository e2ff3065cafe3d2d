/*
 * Binds the login screen's layout to Java fields and to a LoginViewModel variable. A concrete
 * subclass passes eleven views into the constructor, and nine more are then looked up by id under
 * the root once the base class is set up. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and the bind overloads end in
 * ViewDataBinding.bind. Both use the default binding component when none is given. setViewModel is
 * abstract, so the subclass decides how the model is stored and whether a rebind is requested.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.LoginViewModel;
import com.share.healthyproject.widget.PasswordView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final Button btnQq;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final AppCompatButton btnSwitch;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  // The code form's views that LoginActivity reads, found by id in the inflated layout.
  @NonNull
  public final Button btnPhoneLogin;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnCheckUpdate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View layoutCode;

  @NonNull
  public final View layoutAccountTip;

  @NonNull
  public final View layoutCodeInput;

  @NonNull
  public final View layoutAccount;

  @NonNull
  public final TextView tvResend;

  /**
   * Read back by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable local
   * fields this binding listens to.
   */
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
    // These lookups run after super() and search only the tree under _root, so each id must lie
    // inside the login layout for its field to be filled.
    this.btnPhoneLogin = _root.findViewById(R.id.btn_phone_login);
    // The field name and the id differ here: btnGetCode is bound to btn_get_verifyCode.
    this.btnGetCode = _root.findViewById(R.id.btn_get_verifyCode);
    this.btnCheckUpdate = _root.findViewById(R.id.btn_check_update);
    this.tvSubtitle = _root.findViewById(R.id.tv_subtitle);
    this.layoutCode = _root.findViewById(R.id.layout_code);
    this.layoutAccountTip = _root.findViewById(R.id.layout_account_tip);
    this.layoutCodeInput = _root.findViewById(R.id.layout_code_input);
    this.layoutAccount = _root.findViewById(R.id.layout_account);
    this.tvResend = _root.findViewById(R.id.tv_resend);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload forwards here with the default one,
   * so both paths share one inflateInternal call.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean no parent supplies layout params to the inflated
    // root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told the layout is R.layout.activity_login, and the cast assumes the
    // binding it returns is of this type.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
