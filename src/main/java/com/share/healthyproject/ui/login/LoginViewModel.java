/*
 * Holds the phone input and single-shot events for a login view. Data-binding commands send clicks
 * here. The view model checks only that the phone field is set, then raises SingleLiveEvents and
 * leaves the view to act on them. sendVerifyCode calls the repository's getVerifyCode with the
 * bound phone and raises startCountdownEvent on success. sendLoginRequest raises loginSuccessEvent
 * when its request comes back ok.
 */
package com.share.healthyproject.ui.login;

import androidx.databinding.ObservableField;

import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import app.config2.JsonBodies;
import data.AppRepository;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 登录页面ViewModel
 */
public class LoginViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * 手机号输入框的内容（双向绑定）
     */
    public ObservableField<String> phone = new ObservableField<>();

    /**
     * 发送验证码事件（通知View请求验证码）
     */
    public SingleLiveEvent<Void> sendCodeEvent = new SingleLiveEvent<>();

    /**
     * 登录成功事件（通知View登录成功）
     */
    public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();

    /**
     * 关闭界面事件（通知View关闭自身）
     */
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    /**
     * 合并账号提示事件（手机号已在APP上注册）
     */
    public SingleLiveEvent<Void> mergeAccountEvent = new SingleLiveEvent<>();

    /**
     * 验证码已发送，开始倒计时事件
     */
    public SingleLiveEvent<Void> startCountdownEvent = new SingleLiveEvent<>();

    /**
     * 重新获取验证码事件
     */
    public SingleLiveEvent<Void> resendCodeEvent = new SingleLiveEvent<>();

    /**
     * 重新获取验证码命令
     */
    public BindingCommand<Void> resendCodeCommand = new BindingCommand<>(() -> resendCodeEvent.call());

    /**
     * 跳转主界面命令
     */
    public BindingCommand<Void> toMainCommand;

    /**
     * 发送验证码命令
     */
    public BindingCommand<Void> sendCodeCommand;

    /**
     * 关闭页面命令
     */
    public BindingCommand<Void> closeCommand;

    public LoginViewModel(AppRepository model) {
        super(model);
        // These commands refer to instance methods, so they are built in the constructor.
        // resendCodeCommand is set inline, after the resendCodeEvent it captures.
        toMainCommand = new BindingCommand<>(this::navigateToMain);
        sendCodeCommand = new BindingCommand<>(this::requestVerifyCode);
        closeCommand = new BindingCommand<>(this::fireCloseEvent);
    }

    /**
     * 跳转到主界面
     */
    private void navigateToMain() {
        startActivity(MainActivity.class);
    }

    /**
     * 请求发送验证码，ViewModel只是发出请求事件，交由View处理
     */
    private void requestVerifyCode() {
        // Only a null phone is rejected. An empty string still raises sendCodeEvent, and the
        // actual request is left to the view.
        if (phone.get() == null) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        sendCodeEvent.call();
    }

    /**
     * 触发关闭事件，通知View关闭实例
     */
    private void fireCloseEvent() {
        closeEvent.call();
    }

    /**
     * 登录请求
     */
    public void sendLoginRequest() {
        // The body is built by hand with org.json, and a JSONException would only be printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", "13000000000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        model.getVerifyCode(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult response) {
                        // Only isOk decides whether loginSuccessEvent fires. The response content
                        // is never read, and a not-ok response does nothing.
                        if (response.isOk()) {
                            LoginViewModel.this.loginSuccessEvent.call();
                        }
                    }
                });

    }

    /**
     * 给输入的手机号发送验证码：发送成功后开始倒计时，失败时提示服务端的消息
     */
    public void sendVerifyCode() {
        // Uses the same null-only check as requestVerifyCode, then sends the bound phone to
        // getVerifyCode.
        if (phone.get() == null) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        model.getVerifyCode(JsonBodies.singleStringField("phone", phone.get()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult response) {
                        if (response.isOk()) {
                            // Success only starts the view's countdown. A failure shows the
                            // server's message and does not start the countdown.
                            startCountdownEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

}
