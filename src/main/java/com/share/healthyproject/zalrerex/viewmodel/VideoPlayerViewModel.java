/*
 * Backs a video player screen: fetches video details and purchase state, asks for a randomized
 * order price, reports watch records, creates pay orders and moves the player into a floating
 * window. Each network call delivers its outcome through a SingleLiveEvent, and most failure paths
 * emit null or 0f instead of leaving the event untouched. showLoading is meant to precede
 * payOrder, whose callbacks dismiss the dialog. The toolbar's right text and the orderInfo binding
 * both end in finishEvent.
 */
package com.share.healthyproject.zalrerex.viewmodel;

import androidx.annotation.NonNull;
import app.config2.JsonBodies;
import app.order.repo.OrderRepository;
import app.ui.FloatingVideoWindow;
import data.AppRepository;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.share.healthyproject.zalrerex.entity.LivingBean;
import com.share.healthyproject.zalrerex.entity.RandomPriceBean;
import com.share.healthyproject.zalrerex.entity.VideoBean;
import com.share.healthyproject.ui.order.bean.PayOrderBean;
import com.share.healthyproject.ui.pay.LivingPayWebActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.zalrerex.sdk.HtSdk;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoPlayerViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableInt controlVisibility = new ObservableInt(View.GONE);
    public ObservableInt progressVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isLocked = new ObservableBoolean();

    //视频详情
    public SingleLiveEvent<VideoBean> videoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> resultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Float> priceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> courseIdEvent = new SingleLiveEvent<>();
    /**
     * The click the player layout binds to its order button: the same action as the toolbar's
     * right text (see onRightTextClick).
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand orderInfo = rightTextClick;

    public VideoPlayerViewModel(AppRepository model) {
        super(model);
        // Seeds 0f so price observers read a defined value before loadRandomPrice answers.
        priceEvent.setValue(0f);
    }
    //判断是否已经购买了该课程
    public void loadBuyedCourseId(String categoryId, String busId, String android) {
        // Uses the same request as loadVideo but emits only the purchased course id; a failed
        // status, an empty body and a network error all emit null, so observers cannot tell them
        // apart.
        model.fetchVideo(categoryId, busId, android).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<VideoBean>>() {
                    @Override
                    public void onResult(HttpResult<VideoBean> result) {
                        if (result.isOk() && result.getContent() != null) {
                            courseIdEvent.setValue(result.getContent().getBuyedCourseId());
                        } else {
                            courseIdEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        courseIdEvent.setValue(null);
                    }
                });
    }
    //直播详情
    public void loadVideo(String categoryId, String busId, String android) {
        model.fetchVideo(categoryId, busId, android).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<VideoBean>>() {
                    @Override
                    public void onResult(HttpResult<VideoBean> result) {
                        // Emits the content whatever the status, so a non-ok reply can still
                        // deliver null.
                        videoEvent.setValue(result.getContent());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        videoEvent.setValue(null);
                    }
                });
    }

    /**
     * 获取随机价格
     */
    public void loadRandomPrice(String busId, String salePrice){
        // The request body carries exactly two keys, busId and orderSalePrice.
        HashMap<String, String> map = new HashMap<>();
        map.put("busId", busId);
        map.put("orderSalePrice", salePrice);
        model.fetchRandomPrice(JsonBodies.fromStringMap(map)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<RandomPriceBean>>() {
                    @Override
                    public void onResult(HttpResult<RandomPriceBean> result) {
                        if (result.isOk() && result.getContent() != null) {
                            RandomPriceBean content = result.getContent();
                            // Any failure emits 0f, the same value the constructor seeded.
                            priceEvent.setValue(content.getData());
                        } else {
                            priceEvent.setValue(0f);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        priceEvent.setValue(0f);
                    }
                });
    }

    public String getUserId(){
        return model.getPerson().getId();
    }

    public void reportWatchRecord(HashMap<String, String> map) {
        model.submitSurvey(JsonBodies.fromStringMap(map)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult result) {
                        resultEvent.setValue(result.getContent());
                    }
                });
    }

    /**
     * Shows the loading dialog while an order is created; payOrder dismisses it.
     */
    public void showLoading() {
        showDialog("");
    }

    /**
     * 生成订单
     */
    public void payOrder(HashMap<String, Object> map, String payType){
        OrderRepository.payOrder(JsonBodies.toJsonBody(map), new ApiDisposableObserver<HttpResult<PayOrderBean>>(){
            @Override
            public void onResult(HttpResult<PayOrderBean> result) {
                // dismissDialog runs first on both the success and error paths, before any result is
                // inspected.
                dismissDialog();
                if (result.isOk() && result.getContent() != null) {
                    PayOrderBean content = result.getContent();
                    // A code of 0 inside the content marks a created order; any other code only
                    // shows the server message.
                    if (content.getCode() != 0) {
                        ToastUtils.showShort(content.getMessage());
                    } else {
                        Bundle bundle = new Bundle();

                        // WX_H5 passes the pay URL to the web page; every other pay type passes
                        // the form field under the same WEB_URL key.
                        if (payType.equals("WX_H5")) {
                            bundle.putString("WEB_URL", content.getPayUrl());
                        } else {
                            bundle.putString("WEB_URL", content.getForm());
                        }
                        if (content.getPayReqResp() != null && content.getPayReqResp().getOrder() != null) {
                            // fuuid is added only when the nested order exists, and domainUrl only
                            // when non-empty, so the pay page must tolerate both being absent.
                            bundle.putString("fuuid", content.getPayReqResp().getOrder().getFuuid());
                        }
                        if (!TextUtils.isEmpty(content.getScrmDomainUrl())) {
                            bundle.putString("domainUrl", content.getScrmDomainUrl());
                        }
                        startActivity(LivingPayWebActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }
    // 开始悬浮播放
    public void startFloatingPlayer(FragmentActivity activity, FrameLayout playerContainer, LivingBean videoBean, HtSdk htSdk) {
        // 检查悬浮窗权限  
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission the system settings screen opens and the method returns;
            // the caller must invoke it again after permission is granted. On versions below M
            // nothing in this method runs.
            if (!Settings.canDrawOverlays(activity)) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                activity.startActivity(intent);
                return;
            }

            // 移除容器的父布局
            if (playerContainer.getParent() != null) {
                ((ViewGroup)playerContainer.getParent()).removeView(playerContainer);
            }

            // 显示悬浮窗
            FloatingVideoWindow floatingWindow = FloatingVideoWindow.Companion.getInstance(activity);
            if (floatingWindow != null) {
                floatingWindow.show(playerContainer, videoBean, htSdk, activity);
            }

            // 设置锁定状态
            isLocked.set(true);

            // 最小化Activity
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public void onRightTextClick() {
        // orderInfo aliases rightTextClick, so the order button also ends up here and finishes the
        // screen.
        finishEvent.call();
    }
}
