/*
 * Exposes the order endpoints of one shared ApiService as static methods that start a request and
 * hand its HttpResult to the caller's observer. There are three independent calls: creating a pay
 * order from a prebuilt request body, fetching one order's detail by its uuid, and fetching the
 * order list. They can be made in any order, and the static apiService is the only state they
 * share.
 */
package app.order.repo;

import com.share.healthyproject.ui.order.bean.OrderBean;
import com.share.healthyproject.ui.order.bean.OrderDetailBean;
import com.share.healthyproject.ui.order.bean.PayOrderBean;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * 订单仓库
 */
public class OrderRepository extends BaseModel {

    /**
     * Created once when the class loads; every method here uses this same instance.
     */
    private static final ApiService apiService = RetrofitClient.getApiService(1);

    /**
     * The request body is sent exactly as the caller built it. As with every call here, RxUtils's
     * schedulersTransformer() then exceptionTransformer() are applied, and only the callback sees the result.
     */
    public static void payOrder(RequestBody body, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<PayOrderBean>> callback) {
        apiService.createPayOrder(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * orderUuid is passed on as-is, with no null or empty check in this method.
     */
    public static void fetchOrderDetail(String orderUuid, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<OrderDetailBean>> callback) {
        apiService.getOrderDetail(orderUuid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    public static void fetchOrderList(me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ArrayList<OrderBean>>> callback) {
        apiService.getOrderList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

}
