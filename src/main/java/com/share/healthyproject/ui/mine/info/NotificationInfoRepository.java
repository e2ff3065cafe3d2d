/*
 * Sends notification requests through one shared ApiService. Every call goes through the RxUtils
 * schedulers transformer and then the exception transformer before it subscribes. The two fetch
 * methods hand the reply straight to the caller's observer. deleteNotification reports only
 * success through a DeleteCallback. confirmMessageRead ignores the reply.
 */
package com.share.healthyproject.ui.mine.info;

import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean;

import app.config2.ApiService;
import app.config2.JsonBodies;
import app.config2.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class NotificationInfoRepository extends me.goldze.mvvmhabit.base.BaseModel {

    /**
     * Created once, when the class is first used, and shared by every static method below.
     */
    private final static ApiService api = RetrofitClient.getApiService(1);

    /**
     * The callback runs only when all three hold: the result is ok, its content is non-null and
     * callback2 is non-null. In every other case, including a failed request, the caller gets no
     * signal.
     */
    public static void deleteNotification(int id, final DeleteCallback callback2) {
        api
                .clearReadMessages(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(
                            HttpResult result) {
                        if (result.isOk()) {
                            if (result.getContent() != null) {
                                if (callback2 != null) {
                                    callback2.onSuccess();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Passes phoneNo and type to getPushMessages unchanged; the caller's observer gets the result
     * or the error.
     */
    public static void fetchNotifications(String phoneNo, String type, ApiDisposableObserver<HttpResult<ArrayList<NotificationInfoBean>>> callback) {
        api
                .getPushMessages(phoneNo, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * Same chain as fetchNotifications, but getFirstPushMessages takes no filter arguments.
     */
    public static void fetchAllNotifications(ApiDisposableObserver<HttpResult<ArrayList<NotificationInfoBean>>> callback) {
        api
                .getFirstPushMessages()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * Fire-and-forget: the empty observer drops whatever comes back.
     */
    public static void confirmMessageRead(String phoneNo, String uuid) {
        // Both keys always go into the map, and HashMap keeps a null phoneNo or uuid as a null
        // value.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        map.put("uuid", uuid);
        api.confirmMessageRead(JsonBodies.fromStringMap(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object o) {
                    }
                });
    }

    public interface DeleteCallback {
        void onSuccess();
    }
}
