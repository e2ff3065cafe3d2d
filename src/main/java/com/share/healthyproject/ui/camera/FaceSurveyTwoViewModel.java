/*
 * Drives a yes/no face-survey question screen. The two binding commands keep the yes and no flags
 * mutually exclusive, submit the chosen answer and fire a matching event for the view.
 * submitAnswer posts the answer for subjectId under faceId through the repository and reads the
 * returned FaceBean. If that bean still carries a subject, this same screen is opened again for
 * it; otherwise a web page is opened. Either way the screen finishes once the server returns
 * content, so each answer advances the survey by one screen.
 */
package com.share.healthyproject.ui.camera;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import config.WebUrlConfig;
import data.AppRepository;

import com.share.healthyproject.data.bean.FaceBean;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.WebActivity;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceSurveyTwoViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableInt subjectId = new ObservableInt();
    public ObservableField<String> faceId = new ObservableField<>();
    /**
     * Passed on unchanged to the next question screen, and at the end it picks which web address
     * opens: 10001 selects the plain survey URL.
     */
    public ObservableInt jumpType = new ObservableInt();
    public ObservableBoolean yesSelected = new ObservableBoolean();
    public ObservableBoolean noSelected = new ObservableBoolean();
    public SingleLiveEvent yesEvent = new SingleLiveEvent();
    public SingleLiveEvent noEvent = new SingleLiveEvent();

    public FaceSurveyTwoViewModel(AppRepository apiService) {
        super(apiService);
    }

    public BindingCommand<Void> yesCommand = new BindingCommand<>(() -> {
        onYesClicked();
    });

    public BindingCommand<Void> noCommand = new BindingCommand<>(() -> {
        onNoClicked();
    });

    private void onYesClicked() {
        // Only a change of choice goes further, so tapping yes again sends nothing. The flags are
        // set before submitAnswer because it reads yesSelected to pick the answer code.
        if (yesSelected.get() == false) {
            yesSelected.set(true);
            noSelected.set(false);
            submitAnswer();
            yesEvent.call();
        }
    }

    /**
     * Mirror of the yes path; yesSelected is false by the time submitAnswer runs, so it sends code
     * 1.
     */
    private void onNoClicked() {
        if (noSelected.get() == false) {
            noSelected.set(true);
            yesSelected.set(false);
            submitAnswer();
            noEvent.call();
        }
    }

    /**
     * Builds a body of the form answerList → {faceId, answer: [{subjectId, answerCode}]}, with
     * answerCode 0 for yes and 1 for no; subject 7 answered no gives one item with subjectId 7 and
     * answerCode 1.
     */
    public void submitAnswer() {
        JSONObject answer = new JSONObject();
        JSONArray answerList = new JSONArray();
        JSONObject faceInfo = new JSONObject();
        try {
            JSONObject answerItem = new JSONObject();
            answerItem.put("subjectId", subjectId.get());
            answerItem.put("answerCode", yesSelected.get() ? 0 : 1);
            answerList.put(answerItem);

            faceInfo.put("faceId", faceId.get());
            faceInfo.put("answer", answerList);
            answer.put("answerList", faceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), answer.toString());
        model.submitFaceAnswer(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<FaceBean>>(this, true) {
                    @Override
                    public void onResult(HttpResult<FaceBean> response) {
                        if (response.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FACE_BEAN", response.getContent());
                            // With no content nothing is opened and the screen stays open.
                            if (response.getContent() != null) {
                                // A null subject means no question remains, so the flow leaves for
                                // the web page, whose JUMP_TYPE is always 10002.
                                if (response.getContent().getSubject() == null) {
                                    if (jumpType.get() == 10001) {
                                        bundle.putString("WEB_URL", WebUrlConfig.getFaceSurveyUrl() + "&type=" + 1);
                                    } else {
                                        // Example: a returned face id of 42 appends
                                        // type=1&callbackId=42 to the callback address.
                                        bundle.putString("WEB_URL", WebUrlConfig.getFaceSurveyCallbackUrl() + "type=" + 1 + "&callbackId=" + response.getContent().getFaceId());
                                    }
                                    // The stored user archive, if present, supplies the page
                                    // title; otherwise WEB_TITLE is left out.
                                    HomeUserBeanItem item = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
                                    if (item != null) {
                                        bundle.putString("WEB_TITLE", item.getUserName());
                                    }
                                    bundle.putInt("JUMP_TYPE", 10002);
                                    startActivity(WebActivity.class, bundle);
                                } else {
                                    // Another question remains, so this activity is reopened with
                                    // the new FaceBean plus the carried-over face id and jump
                                    // type.
                                    bundle.putInt("JUMP_TYPE", jumpType.get());
                                    bundle.putString("FACE_ID", faceId.get());
                                    startActivity(FaceSurveyTwoActivity.class, bundle);
                                }
                                finish();
                            }
                        }
                    }
                });
    }
}
