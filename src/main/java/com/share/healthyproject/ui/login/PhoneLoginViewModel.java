/*
 * Drives phone-number login in two steps: requesting a verification code, then verifying the phone
 * and code, with an optional unionId. A successful verify builds and caches the person and sends
 * close messages for the loading, settings and phone pages. It then dismisses the one-click auth
 * page and opens either profile completion or MainActivity before finishing itself. A not-ok
 * response on either request shows only a toast of the server message.
 */
package com.share.healthyproject.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import data.AppRepository;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginViewModel extends ToolbarViewModel<AppRepository> {

    public PhoneLoginViewModel(AppRepository model) {
        super(model);
    }

    public void requestVerifyCode(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        model.getVerifyCode(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult response) {
                        // An ok response triggers nothing here; only a failure shows the server
                        // message.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }
                });
    }

    public void loginWithVerifyCode(String phone, String verifyCode, String unionId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("verifyCode", verifyCode);
            // unionId is added only when it is non-empty, so a plain phone login sends just phone
            // and verifyCode.
            if (!TextUtils.isEmpty(unionId)) {
                jsonObject.put("unionId", unionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        model.verifyUser(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult response) {
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        // An ok response with null content falls through without caching or
                        // navigating.
                        if (response.isOk() && response.getContent() != null) {
                            VerifyBean verifyBean = (VerifyBean) response.getContent();
                            PersonBean personBean = LoginFormHelper.INSTANCE.buildPersonBean(verifyBean);
                            PersonInfoCache.savePersonInfo(personBean);

                            // 关闭加载、设置与手机号登录页面
                            Messenger.getDefault().send("close_page", "CLOSE_LOADING_PAGE");
                            Messenger.getDefault().send("close_page", "CLOSE_SET_PAGE");
                            Messenger.getDefault().send("close_page", "CLOSE_PHONE_PAGE");

                            // Unlike handleVerifyResult, there is no needPhone branch here. A
                            // hasUserInfo of 0 goes to ModifyInfoActivity with INFO_TYPE 1, and
                            // any other value goes to MainActivity. Both branches dismiss the auth
                            // page and finish this page.
                            if (verifyBean.getHasUserInfo() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("INFO_TYPE", 1);
                                PhoneLoginViewModel.this.startActivity(ModifyInfoActivity.class, bundle);
                                JVerificationInterface.dismissLoginAuthActivity();
                                PhoneLoginViewModel.this.finish();
                            } else {
                                JVerificationInterface.dismissLoginAuthActivity();
                                PhoneLoginViewModel.this.startActivity(MainActivity.class);
                                PhoneLoginViewModel.this.finish();
                            }
                        }
                    }
                });
    }
}
