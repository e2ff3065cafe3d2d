/*
 * Fetches the home-page data for one module from the API and hands the result to an observer
 * supplied by the caller. The request goes through the shared scheduling and exception transforms
 * before it is subscribed.
 */
package app.home;

import com.share.healthyproject.ui.home.bean.HomeActiveBean;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HomeActiveRepository extends BaseModel {
    private static final ApiService service = RetrofitClient.getApiService(1);

    public static void getHomeActive(
            String modular,
            final me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<HomeActiveBean>> observer) {
        // The request starts only when subscribe is called. The scheduler transform is composed
        // before the exception transform, and the same observer receives both results and errors.
        service.getHomeModular(modular)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(observer);
    }
}
