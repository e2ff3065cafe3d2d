/*
 * Wraps the circle endpoints of one shared ApiService as static methods that each start a single
 * request and subscribe the caller's ApiDisposableObserver to it. Article likes, the article page,
 * the article top data, video tab names, the video list, video likes and video views are separate
 * calls with no required order between them. The static apiService is the only state they share,
 * and none of the methods keeps anything from one call to the next.
 */
package app.circle;

import com.share.healthyproject.ui.circle.bean.CircleArticleTopBean;
import com.share.healthyproject.ui.circle.bean.CircleVideo;
import com.share.healthyproject.ui.circle.bean.VideoTabItem;
import com.share.healthyproject.ui.home.bean.Article;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 圈子仓库
 */
public class CircleRepository extends BaseModel {

    /**
     * Built once when the class loads and shared by every method here, so all circle requests go
     * through this same ApiService instance.
     */
    private static final ApiService apiService = RetrofitClient.getApiService(1);

    /**
     * Every request here applies schedulersTransformer() then exceptionTransformer() before subscribing, so keep that order when
     * adding calls. Nothing is returned, so results and errors reach only the callback.
     */
    public static void likeArticle(String circleUid, int type, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<Object>> callback) {
        apiService.likeArticle(circleUid, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * parameterMap is passed to getArticlePage unchanged.
     */
    public static void fetchArticleList(HashMap<String, String> parameterMap, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<Article>> callback) {
        apiService.getArticlePage(parameterMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * Calls getArticleTopAll with no arguments; the callback receives the CircleArticleTopBean
     * wrapped in HttpResult.
     */
    public static void fetchArticleTop(me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<CircleArticleTopBean>> callback) {
        apiService.getArticleTopAll()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * The class names come back as an ArrayList of VideoTabItem, so the callback's generic type
     * has to match that list shape.
     */
    public static void fetchVideoTabs(me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ArrayList<VideoTabItem>>> callback) {
        apiService.getVideoClassNames()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * parameterMap goes to getCircleVideoList unchanged, so the caller decides every key it
     * carries.
     */
    public static void fetchCircleVideos(HashMap<String, String> parameterMap, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<CircleVideo>> callback) {
        apiService.getCircleVideoList(parameterMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * Sends circleUid and type to likeVideo.
     */
    public static void likeVideo(String circleUid, int type, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<Object>> callback) {
        apiService.likeVideo(circleUid, type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

    /**
     * Sends only circleUid, to addVideoView.
     */
    public static void addVideoView(String circleUid, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<Object>> callback) {
        apiService.addVideoView(circleUid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(callback);
    }

}
