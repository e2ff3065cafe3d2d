/*
 * Decides where the app goes after the loading screen, based on the token stored under
 * "WESHAREAUTH_TOKEN". With no token it opens login at once. Otherwise it asks the backend through
 * autoLogin, merges the returned token and profile flag into the repository's person record,
 * writes the new token back to SPUtils, starts MainActivity and closes itself after a 500 ms
 * delay. A failed request also goes to MainActivity. loadSysConfig runs on its own and stores the
 * config only when the response is ok and has content.
 */
package com.share.healthyproject.ui.loading;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.SysBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.ui.login.LoginNavigator;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import app.config2.JsonBodies;

import androidx.annotation.NonNull;

import data.AppRepository;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Loading页面的ViewModel
 *
 * <p>主要负责：</p>
 * <ul>
 *     <li>Token校验逻辑</li>
 *     <li>加载系统配置信息</li>
 * </ul>
 * <p>
 * 继承自 {@link ToolbarViewModel}。
 */
public class LoadingViewModel extends ToolbarViewModel<AppRepository> {

    public LoadingViewModel(AppRepository model) {
        super(model);
    }

    /**
     * 校验当前本地存储的 Token。
     * <p>
     * 若本地不存在 Token，则跳转到登录页面；
     * 否则请求后端校验并跳转主页。
     */
    public void verifyToken() {
        // 判断本地是否存在 token
        if (SPUtils.getInstance().getString("WESHAREAUTH_TOKEN").isEmpty()) {
            // An empty stored token skips the network call entirely, and the return keeps
            // autoLogin from running.
            LoginNavigator.navigateToLogin();
            return;
        }

        // 请求后端验证 token 是否有效
        model.autoLogin(JsonBodies.emptyJsonBody())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<VerifyBean>>() {

                    // Token验证成功后执行，关闭 loading 页面
                    private void finishLoading() {
                        // Reached through the 500 ms delay below, so MainActivity has already been
                        // started before the loading page closes.
                        LoadingViewModel.this.finish(); // 页面返回（关闭）
                    }

                    @Override
                    public void onResult(HttpResult<VerifyBean> result) {
                        // When the result is not ok or has no content, the login page is opened,
                        // as for a missing token, unless ResponseStatusInterceptor has already
                        // dropped the token and opened it (status 975, 2001, 2002).
                        if (result.isOk() && result.getContent() != null) {
                            // The person already saved in the repository is preferred, and only
                            // its token and profile flag are overwritten. The response's userInfo
                            // is used only when nothing is saved yet.
                            PersonBean personBean = LoadingViewModel.this.model.getPerson();
                            if (personBean == null) {
                                personBean = result.getContent().getUserInfo();
                            }
                            // 更新Token
                            personBean.setAccessToken(result.getContent().getAccessToken());
                            // 更新是否已完善资料标记
                            personBean.setHasUserInfo(result.getContent().getHasUserInfo());
                            LoadingViewModel.this.model.savePerson(personBean);
                            // The refreshed token replaces the stored one, so the next hasNoToken
                            // check and later requests see the new value.
                            SPUtils.getInstance().put("WESHAREAUTH_TOKEN", result.getContent().getAccessToken());

                            // 验证通过后跳转到主页面
                            LoadingViewModel.this.startActivity(MainActivity.class);

                            // 延迟 500 毫秒后关闭当前 loading 页面
                            ThreadUtils.runOnUiThreadDelayed(this::finishLoading, 500L);
                        } else if (!LoadingViewModel.this.hasNoToken()) {
                            LoginNavigator.navigateToLogin();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // After the base observer has handled the error, the flow still continues
                        // to MainActivity rather than to login, and the stored token is left as it
                        // was.
                        LoadingViewModel.this.startActivity(MainActivity.class);
                        // 请求异常时也关闭当前 loading 页面
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoadingViewModel.this.finish(); // 页面关闭
                            }
                        }, 500L);
                    }
                });
    }

    /**
     * 加载系统配置信息
     * <p>
     * 调用远程接口获取后端系统配置，成功后交由仓库保存。
     */
    public void loadSysConfig() {
        // No result reaches the view. A failed or empty response never calls saveSysInfo, so the
        // previously stored config stays in place.
        model.fetchSysConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<SysBean>>() {
                    @Override
                    public void onResult(HttpResult<SysBean> result) {
                        // 请求成功并且数据有效时保存系统信息
                        if (result.isOk() && result.getContent() != null) {
                            LoadingViewModel.this.model.saveSysInfo(result.getContent());
                        }
                    }
                });
    }

    /**
     * 判断本地是否没有 Token
     *
     * @return true-本地 Token 为空；false-本地存在 Token
     */
    public boolean hasNoToken() {
        // Reads the same key that verifyToken checks and PersonInfoCache.savePersonInfo writes.
        // TextUtils.isEmpty counts both null and "" as no token.
        String token = SPUtils.getInstance().getString("WESHAREAUTH_TOKEN");
        return TextUtils.isEmpty(token);
    }
}
