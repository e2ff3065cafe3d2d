package com.share.healthyproject.ui.login;

import androidx.databinding.ObservableField;

import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import data.AppRepository;

import me.goldze.mvvmhabit.bus.event.a_2;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.f_2;
import me.goldze.mvvmhabit.utils.e_2;
import me.goldze.mvvmhabit.utils.i_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import command.OrderInfo;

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
    public a_2<Void> sendCodeEvent = new a_2<>();

    /**
     * 登录成功事件（通知View登录成功）
     */
    public a_2<Void> loginSuccessEvent = new a_2<>();

    /**
     * 关闭界面事件（通知View关闭自身）
     */
    public a_2<Void> closeEvent = new a_2<>();

    /**
     * 跳转主界面命令
     */
    public OrderInfo<Void> toMainCommand;

    /**
     * 发送验证码命令
     */
    public OrderInfo<Void> sendCodeCommand;

    /**
     * 关闭页面命令
     */
    public OrderInfo<Void> closeCommand;

    public LoginViewModel(AppRepository model) {
        super(model);
        // Each command runs a private method of this class, so the View only triggers it through
        // the command.
        toMainCommand = new OrderInfo<>(this::navigateToMain);
        sendCodeCommand = new OrderInfo<>(this::requestVerifyCode);
        closeCommand = new OrderInfo<>(this::fireCloseEvent);
    }

    /**
     * 跳转到主界面
     */
    private void navigateToMain() {
        u(MainActivity.class);
    }

    /**
     * 请求发送验证码，ViewModel只是发出请求事件，交由View处理
     */
    private void requestVerifyCode() {
        // Only null is rejected. An empty string still sends the code event.
        if (phone.get() == null) {
            i_2.E("请输入手机号");
            return;
        }
        // The View does the actual code request when this event fires.
        sendCodeEvent.c();
    }

    /**
     * 触发关闭事件，通知View关闭实例
     */
    private void fireCloseEvent() {
        // Only emits an event; the View is expected to finish itself.
        closeEvent.c();
    }

    /**
     * 登录请求
     */
    public void sendLoginRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", "13000000000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If put throws, the body is still built and sent as an empty JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ((AppRepository) c).submitInvite(body)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(new f_2<HttpResult>(this, true) {
                    @Override
                    public void b(HttpResult response) {
                        // Only a successful response fires loginSuccessEvent. Failures produce no
                        // event here.
                        if (response.isOk()) {
                            LoginViewModel.this.loginSuccessEvent.c();
                        }
                    }
                });

    }

}
