/*
 * Static helpers that call the school API through one shared ApiService, each passing the request
 * through the scheduler and exception transformers before handing it to a caller-supplied
 * observer. submitWithLoading wraps the same notes-submit call in a loading popup and reduces the
 * outcome to a plain success or failure callback. showLoading and dismissLoading share one static
 * popup field, so only the most recently shown popup is tracked, and showLoading closes any
 * earlier one before opening a new one on the top activity.
 */
package com.share.healthyproject.ui.school;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.share.healthyproject.ui.school.bean.CourseBoughtDetailBean;
import com.share.healthyproject.ui.school.bean.CourseDetailBean;
import com.share.healthyproject.ui.school.bean.NoteBean;
import com.share.healthyproject.ui.school.bean.SchoolData;
import com.share.healthyproject.ui.school.bean.VideoDetailBean;

import app.config2.ApiService;
import app.config2.RetrofitClient;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.RequestBody;

public class SchoolRequest extends BaseModel {
    /**
     * Created once when the class loads and used by every request method below.
     */
    private static final ApiService api = RetrofitClient.getApiService(1);
    /**
     * Holds only the latest popup from showLoading; it is never reset to null, so dismissLoading
     * relies on isShow to skip a popup that is already closed.
     */
    private static LoadingPopupView loadingPopup;

    /**
     * The observer receives the raw HttpResult and any error; nothing here checks isOk, so callers
     * must handle non-ok results themselves.
     */
    public static void getSchoolData(me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<SchoolData>> listener) {
        api.getSchoolData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public static void getCourseDetail(String courseId, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<CourseDetailBean>> listener) {
        api.getCourseStageDetail(courseId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public static void getCourseBoughtDetail(String courseId, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<CourseBoughtDetailBean>> listener) {
        api.getCourseDetail(courseId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public static void getVideoDetail(String chapterId, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<VideoDetailBean>> listener) {
        api.getCourseChapter(chapterId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public static void getNotes(String courseId, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ArrayList<NoteBean>>> listener) {
        api.getCourseNotes(courseId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    /**
     * Posts to the same endpoint as submitWithLoading, but passes the result through unchanged
     * with no popup.
     */
    public static void submitNotes(RequestBody body, me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult<ArrayList<NoteBean>>> listener) {
        api.submitCourseCns(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(listener);
    }

    public interface SubmitCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * The popup opens before the request and is closed in both onResult and onError. Either a
     * non-ok result or a transport error ends in onFailure.
     */
    public static void submitWithLoading(RequestBody body, SubmitCallback listener) {
        showLoading("提交中...");
        api.submitCourseCns(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new me.goldze.mvvmhabit.http.ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        dismissLoading();
                        // A null listener still sends the request and still closes the popup; only
                        // the callback is skipped.
                        if (httpResult.isOk()) {
                            if (listener != null)
                                listener.onSuccess();
                        } else if (listener != null)
                            listener.onFailure();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The base observer's error handling runs first, then the popup is closed
                        // so it cannot outlive a failed request.
                        super.onError(e);
                        dismissLoading();
                        if (listener != null)
                            listener.onFailure();
                    }
                });
    }

    public static void showLoading(String text) {
        // With no top activity nothing is shown and loadingPopup keeps its previous value.
        if (ActivityUtils.getTopActivity() != null) {
            // Closes the earlier popup before the field is overwritten, so it is not left open
            // with no reference.
            dismissLoading();
            loadingPopup =
                    (LoadingPopupView) new com.lxj.xpopup.XPopup.Builder(ActivityUtils.getTopActivity())
                            .dismissOnTouchOutside(false)
                            .asLoading(text)
                            .show();
        }
    }

    public static void dismissLoading() {
        // The isShow check makes repeated calls harmless, for example when both the result path
        // and an error path try to close the popup.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }
}
