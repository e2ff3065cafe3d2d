package com.share.healthyproject.ui.school;

import com.blankj.utilcode.util.a_2;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.share.healthyproject.ui.school.bean.CourseBoughtDetailBean;
import com.share.healthyproject.ui.school.bean.CourseDetailBean;
import com.share.healthyproject.ui.school.bean.NoteBean;
import com.share.healthyproject.ui.school.bean.SchoolData;
import com.share.healthyproject.ui.school.bean.VideoDetailBean;

import api.ApiService;
import app.config2.RetrofitClient;

import app.annotation.f0_2;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.c_2;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.utils.e_2;

import okhttp3.RequestBody;

public class SchoolRequest extends c_2 {
    /**
     * One client shared by every request in this class; all calls below go through it.
     */
    private static final ApiService api = RetrofitClient.getApiService(1);
    /**
     * Holds only the most recently shown popup; dismissLoading acts on that one alone.
     */
    private static LoadingPopupView loadingPopup;

    public static void getSchoolData(me.goldze.mvvmhabit.http.c_2<HttpResult<SchoolData>> listener) {
        api.getSchoolData()
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    /**
     * Calls the stage-detail endpoint; the bought-course detail below uses getCourseDetail
     * instead.
     */
    public static void getCourseDetail(String courseId, me.goldze.mvvmhabit.http.c_2<HttpResult<CourseDetailBean>> listener) {
        api.getCourseStageDetail(courseId)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    public static void getCourseBoughtDetail(String courseId, me.goldze.mvvmhabit.http.c_2<HttpResult<CourseBoughtDetailBean>> listener) {
        api.getCourseDetail(courseId)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    public static void getVideoDetail(String chapterId, me.goldze.mvvmhabit.http.c_2<HttpResult<VideoDetailBean>> listener) {
        api.getCourseChapter(chapterId)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    public static void getNotes(String chapterId, me.goldze.mvvmhabit.http.c_2<HttpResult<ArrayList<NoteBean>>> listener) {
        api.getCourseNotes(chapterId)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    /**
     * Same endpoint as submitWithLoading, but the caller's listener handles the result and no
     * popup is shown.
     */
    public static void submitNotes(RequestBody body, me.goldze.mvvmhabit.http.c_2<HttpResult<ArrayList<NoteBean>>> listener) {
        api.submitCourseCns(body)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(listener);
    }

    public interface SubmitCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * The popup is dismissed on both the result and the error path before the callback runs. A
     * non-ok result and an error both end in onFailure; a null listener is allowed.
     */
    public static void submitWithLoading(RequestBody body, SubmitCallback listener) {
        showLoading("提交中...");
        api.submitCourseCns(body)
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(new me.goldze.mvvmhabit.http.c_2<HttpResult>() {
                    @Override
                    public void b(HttpResult httpResult) {
                        dismissLoading();
                        if (httpResult.isOk()) {
                            if (listener != null)
                                listener.onSuccess();
                        } else if (listener != null)
                            listener.onFailure();
                    }

                    @Override
                    public void onError(@f0_2 Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        if (listener != null)
                            listener.onFailure();
                    }
                });
    }

    public static void showLoading(String text) {
        // With no current activity nothing is shown and loadingPopup keeps its previous value, so
        // a later dismiss may close an older popup or do nothing.
        if (a_2.P() != null) {
            loadingPopup =
                    (LoadingPopupView) new com.lxj.xpopup.XPopup.Builder(a_2.P())
                            .dismissOnTouchOutside(false)
                            .asLoading(text)
                            .show();
        }
    }

    public static void dismissLoading() {
        // Does nothing when no popup was created or it is already hidden, so repeated calls have
        // no further effect.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }
}
