/*
 * Runs the splash screen's two network calls through the repository and stores their results.
 * verifyToken sends the token-check parameters and acts on the status code. It either saves the
 * returned access token and user-info flag to both GlobalParams and SharedPreferences, clears the
 * stored values, or restores the cached token. requestAppAudit saves the audit content through the
 * repository when the response is OK. Both calls go through RxUtils.schedulersTransformer, and
 * neither returns anything to the caller.
 */
package com.share.healthyproject.ui.loading;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.share.healthyproject.data.bean.AppAuditBean;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.VerifyBean;
import com.share.healthyproject.global.GlobalParams;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

import repository.HealthyRepository;

/**
 * 说明：闪屏页面
 */
public class SplashLoadingViewModel extends ToolbarViewModel<HealthyRepository> {

    public SplashLoadingViewModel(HealthyRepository model) {
        super(model);
    }

    public void verifyToken() {
        model.verifyToken(params.RequestParams.verifyTokenParams())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<VerifyBean>>() {
                    @Override
                    public void onResult(HttpResult<VerifyBean> httpResult) {
                        int status = httpResult.getStatus();
                        // Status 0 means the token is valid, and 2001 and 2002 are handled below.
                        // Any other status changes nothing.
                        if (status == 0) {
                            if (httpResult.getContent() != null) {
                                if (!TextUtils.isEmpty(httpResult.getContent().getAccessToken())) {
                                    GlobalParams.setToken(httpResult.getContent().getAccessToken());
                                    // This is stored under the same key that ApplicationObserver
                                    // reads back when GlobalParams has lost the token.
                                    SPUtils.getInstance().put("WESHAREAUTH_TOKEN",httpResult.getContent().getAccessToken());
                                }
                                GlobalParams.setHasUserInfo(httpResult.getContent().getHasUserInfo());
                                SPUtils.getInstance().put("HAS_USER_INFO",httpResult.getContent().getHasUserInfo());
                                PersonBean userInfo = httpResult.getContent().getUserInfo();
                                if (userInfo != null) {
                                    GlobalParams.setUserArchives(userInfo.getUserArchivesId(), userInfo.getUserName());
                                }
                            }
                        } else if (status == 2001) {
                            //token非法，清除记录，等待重新获取
                            SPUtils.getInstance().remove("WESHAREAUTH_TOKEN");
                            // Only the stored values change here; GlobalParams keeps whatever
                            // token and flag it already held.
                            SPUtils.getInstance().put("HAS_USER_INFO",0);
                        } else if (status == 2002) {
                            //1,从缓存中获取token
                            String token = SPUtils.getInstance().getString("WESHAREAUTH_TOKEN");
                            // For 2002, the cached token is put back into GlobalParams even though
                            // it has expired. The stored user-info flag is then reset to 0.
                            if (!TextUtils.isEmpty(token)) {
                                GlobalParams.setToken(token);
                            }
                            //2,token过期了，重置是否填写过用户信息
                            SPUtils.getInstance().put("HAS_USER_INFO",0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors get only the base observer's handling, and no state is changed.
                        super.onError(e);
                    }
                });
    }

    /**
     * 请求应用审核信息
     */
    public void requestAppAudit() {
        // Unlike verifyToken, this call also applies exceptionTransformer. A response that is not
        // OK, or that has no content, is ignored.
        model.getAppAudit()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<AppAuditBean>>() {
                    @Override
                    public void onResult(HttpResult<AppAuditBean> httpResult) {
                        if (httpResult.isOk() && httpResult.getContent() != null) {
                            model.saveAppAudit(httpResult.getContent());
                        }
                    }
                });
    }

}
