/*
 * Central routing for what happens once a login attempt returns. Both the one-click loginToken
 * request and the auth-code request pass their VerifyBean to handleVerifyResult. That method
 * caches the person, sends page-close messages on the "close_page" token, and chooses between
 * binding a phone, completing the profile, or entering MainActivity. The navigate and relaunch
 * helpers open the one-click auth page when OneKeyLoginHelper reports it available. Otherwise they
 * open PhoneLoginActivity and finish the activity they started from, usually the top activity from
 * ActivityUtils.
 */
package com.share.healthyproject.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录跳转助手，用于统一管理登录页面的跳转逻辑
 */
public class LoginNavigator {

    /**
     * 处理验证结果跳转逻辑
     *
     * @param verifyBean 登录结果对象
     * @param from       登录来源，见 {@link LoginFrom}
     * @param activity   宿主activity
     */
    public static void handleVerifyResult(VerifyBean verifyBean, @LoginFrom int from, Activity activity) {
        // The person is cached before any navigation, so the next screen can already read the
        // token and archives id through PersonInfoCache.
        PersonBean personBean = LoginFormHelper.INSTANCE.buildPersonBean(verifyBean);
        PersonInfoCache.savePersonInfo(personBean);

        // 关闭加载页面
        if (from == LoginFrom.TYPE_FROM_LOADING) {
            // Only a login that began on the loading flow has a loading page to close. The
            // settings-page close message below is sent in every case.
            Messenger.getDefault().send("close_page", "CLOSE_LOADING_PAGE");
        }
        // 关闭设置页面
        Messenger.getDefault().send("close_page", "CLOSE_SET_PAGE");

        // The checks run in a fixed order. A needPhone of 1 takes precedence over the profile
        // flag, so binding the phone comes first even when hasUserInfo is 0.
        if (verifyBean.getNeedPhone() == 1) {
            // 需要绑定手机号：跳转 WxBindPhoneActivity
            String unionId = personBean != null ? personBean.getUnionId() : "";

            // unionId falls back to "" when buildPersonBean returned null.
            Intent intent = new Intent(activity, WxBindPhoneActivity.class);
            intent.putExtra("unionId", unionId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            // On the loading flow the one-click auth page is dismissed and the host stays open. On
            // the phone flow the host itself is finished 500 ms after the bind page is started.
            if (from == LoginFrom.TYPE_FROM_LOADING) {
                JVerificationInterface.dismissLoginAuthActivity();
            } else {
                ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(activity), 500);
            }
            return;
        }

        // A hasUserInfo of 0 opens ModifyInfoActivity with INFO_TYPE 1. The same loading/phone
        // split then decides what closes, except that the phone flow finishes the host at once,
        // with no delay.
        if (verifyBean.getHasUserInfo() == 0) {
            // 无用户信息：跳转 ModifyInfo 完善信息
            Intent intent = new Intent(activity, ModifyInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("INFO_TYPE", 1);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            if (from == LoginFrom.TYPE_FROM_LOADING) {
                JVerificationInterface.dismissLoginAuthActivity();
            } else {
                activity.finish();
            }
        } else {
            // 正常流程：关闭登录页跳主页
            Messenger.getDefault().send("close_page", "CLOSE_PHONE_PAGE");
            // MainActivity is started first. Then both the auth page and the host are closed 400
            // ms later through dismissAndFinish.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            // 关闭一键登录页
            ThreadUtils.runOnUiThreadDelayed(() -> dismissAndFinish(activity), 400);
        }
    }


    private static void finishActivity(Activity activity) {
        activity.finish();
    }


    private static void dismissAndFinish(Activity activity) {
        JVerificationInterface.dismissLoginAuthActivity();
        activity.finish();
    }


    /**
     * 使用 loginToken 登录
     *
     * @param loginToken 登录Token
     */
    public static void loginWithLoginToken(String loginToken, Activity activity) {
        ApiService apiService = RetrofitClient.getApiService(1);
        // The body holds only the loginToken field. The checked JSONException is just printed,
        // which would leave the object without that field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginToken", loginToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.oneClickLogin(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (result.isOk() && result.getContent() != null) {
                            VerifyBean bean = (VerifyBean) result.getContent();
                            // needPhone is forced to 0, so a one-click login never takes the
                            // bind-phone branch and goes straight to profile completion or
                            // MainActivity.
                            bean.setNeedPhone(0);
                            handleVerifyResult(bean, LoginFrom.TYPE_FROM_LOADING, activity);
                        } else {
                            // On a not-ok or empty response the server message is shown and the
                            // auth page is dismissed. The user then falls back to
                            // PhoneLoginActivity, and the loading page is also told to close.
                            ToastUtils.showShort(result.getMessage());
                            JVerificationInterface.dismissLoginAuthActivity();

                            activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            activity.finish();

                            Messenger.getDefault().send("close_page", "CLOSE_LOADING_PAGE");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A request error takes the same fallback path as a failed response, but
                        // without the toast.
                        super.onError(e);
                        JVerificationInterface.dismissLoginAuthActivity();
                        activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        activity.finish();
                        Messenger.getDefault().send("close_page", "CLOSE_LOADING_PAGE");
                    }
                });
    }

    /**
     * 重新拉起登录页面
     */
    public static void relaunchLoginPage() {
        // 获取当前栈顶 Activity
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();

        // The auth page is posted to the main looper so that it opens on the UI thread. The
        // phone-login fallback starts in a new task and runs directly.
        if (OneKeyLoginHelper.INSTANCE.isOneKeyLoginAvailable(activity)) {
            // 在主线程上调用一键登录的授权页面
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    OneKeyLoginHelper.INSTANCE.loginWithAuthPage(activity, true);
                }
            });
        } else {
            // 如果一键登录不可用，跳转到手机号登录页面
            Intent intent = new Intent(activity, PhoneLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 需要新任务栈标志
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            activity.finish(); // 关闭当前 Activity
        }
    }


    /**
     * 跳转到登录页面
     */
    public static void navigateToLogin() {
        // Passes false as the fromFloat flag. The top activity is resolved inside
        // navigateToLoginOnTop.
        navigateToLoginOnTop(false);
    }

    /**
     * Opens login from the given activity. With a null activity it falls back to the top activity
     * and goes straight to PhoneLoginActivity, skipping the one-click check and ignoring
     * fromFloat.
     */
    public static void navigateToLoginFrom(Activity activity, boolean fromFloat) {
        if (activity != null) {
            if (OneKeyLoginHelper.INSTANCE.isOneKeyLoginAvailable(activity)) {
                OneKeyLoginHelper.INSTANCE.loginWithAuthPage(activity, fromFloat);
            } else {
                activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                activity.finish(); // 关闭当前 Activity
            }
        } else {

                Activity activity1 = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity1 != null) {
                    activity1.startActivity(new Intent(activity1, PhoneLoginActivity.class));
                    activity1.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    activity1.finish(); // 关闭当前 Activity
                }
        }
    }

    /**
     * 在栈顶 Activity 上打开登录页面，一键登录不可用时跳转手机号登录
     *
     * @param fromFloat 传给一键登录授权页的标记
     */
    public static void navigateToLoginOnTop(boolean fromFloat) {

        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // With no activity on top, nothing is opened and no error is raised.
        if (activity == null) {
            return;
        }
        if (OneKeyLoginHelper.INSTANCE.isOneKeyLoginAvailable(activity)) {
            OneKeyLoginHelper.INSTANCE.loginWithAuthPage(activity, fromFloat);
        } else {
            activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            activity.finish(); // 关闭当前 Activity
        }
    }


    /**
     * 打开完善资料
     */
    public static void openModifyInfo() {
        // Starts ModifyInfoActivity with INFO_TYPE 1 in a new task and finishes the top activity.
        // With no top activity it does nothing.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ModifyInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt("INFO_TYPE", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        activity.finish();
    }

    /**
     * 使用授权码登录
     *
     * @param authCode 授权码
     * @param activity 宿主 activity
     */
    public static void loginWithAuthCode(String authCode, Activity activity) {
        ApiService apiService = RetrofitClient.getApiService(1);
        // Auth-code login is handled as the phone flow, so handleVerifyResult finishes the host
        // instead of dismissing the auth page. needPhone is passed on from the server unchanged,
        // so the bind-phone branch can run here.
        apiService.wxOpenAuth(authCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult>() {

                    @Override
                    public void onResult(HttpResult result) {
                        if (result.isOk() && result.getContent() != null) {
                            VerifyBean bean = (VerifyBean) result.getContent();
                            handleVerifyResult(bean, LoginFrom.TYPE_FROM_PHONE, activity);
                        } else {
                            // On a not-ok or empty response only the host is finished. Because
                            // onError is not overridden here, request errors are left to
                            // ApiDisposableObserver.
                            ToastUtils.showShort(result.getMessage());
                            activity.finish();
                        }
                    }
                });
    }
}
