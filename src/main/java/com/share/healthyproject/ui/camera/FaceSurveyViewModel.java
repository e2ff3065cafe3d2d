/*
 * Drives the first face-survey screen, which asks for gender and age. Selecting male or female
 * keeps the two flags exclusive, fires a matching event and attempts a submission, and an age
 * entry fires closeEvent and attempts one too. submitAnswers sends nothing until both an age and a
 * gender are present. It then posts both answers for faceId and, on success, opens
 * FaceSurveyTwoActivity with the returned FaceBean and finishes this screen.
 */
package com.share.healthyproject.ui.camera;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import data.AppRepository;

import com.share.healthyproject.data.bean.FaceBean;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceSurveyViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> ageText = new ObservableField<>();
    public ObservableField<String> faceId = new ObservableField<>();
    /**
     * Subject ids the answers are filed under: firstSubjectId for gender, secondSubjectId for age.
     */
    public ObservableInt secondSubjectId = new ObservableInt();
    public ObservableInt firstSubjectId = new ObservableInt();
    public ObservableInt jumpType = new ObservableInt();
    public ObservableBoolean maleSelected = new ObservableBoolean();
    public ObservableBoolean femaleSelected = new ObservableBoolean();

    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent maleEvent = new SingleLiveEvent();
    public SingleLiveEvent femaleEvent = new SingleLiveEvent();

    public FaceSurveyViewModel(AppRepository apiService) {
        super(apiService);
    }

    public BindingCommand<String> ageCommand = new BindingCommand<>(s -> {
        onAgeChanged(s);
    });

    /**
     * submitAnswers reads the age from ageText, not from s.
     */
    private void onAgeChanged(String s) {
        closeEvent.call();
        submitAnswers();
    }

    public BindingCommand<Void> maleCommand = new BindingCommand<>(() -> {
        onMaleClicked();
    });

    public BindingCommand<Void> femaleCommand = new BindingCommand<>(() -> {
        onFemaleClicked();
    });

    private void onMaleClicked() {
        // Reselecting the current gender does nothing. Unlike the yes/no screen, the event fires
        // before the submission attempt.
        if (maleSelected.get() == false) {
            maleSelected.set(true);
            femaleSelected.set(false);
            maleEvent.call();
            submitAnswers();
        }
    }

    private void onFemaleClicked() {
        if (femaleSelected.get() == false) {
            femaleSelected.set(true);
            maleSelected.set(false);
            femaleEvent.call();
            submitAnswers();
        }
    }

    public void submitAnswers() {
        // A null age returns without any message, while an empty age or a missing gender shows a
        // toast, so a gender tap before the age is entered only prompts the user.
        if (ageText.get() == null) {
            return;
        }
        if (ageText.get().isEmpty()) {
            ToastUtils.showShort("请输入年龄");
            return;
        }
        if (maleSelected.get() == false && femaleSelected.get() == false) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        JSONObject answer = new JSONObject();
        JSONObject faceInfo = new JSONObject();
        JSONArray answerList = new JSONArray();
        try {
            JSONObject answerItem = new JSONObject();
            answerItem.put("subjectId", firstSubjectId.get());
            // Gender code is 0 for male and 1 for female.
            answerItem.put("answerCode", maleSelected.get() ? 0 : 1);
            answerList.put(answerItem);

            answerItem = new JSONObject();
            answerItem.put("subjectId", secondSubjectId.get());
            // The age goes in as raw text, so an entry of 35 is sent as the string "35" rather
            // than a number.
            answerItem.put("answerCode", ageText.get());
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
                            // The yes/no screen uses the returned bean, face id and jump type for
                            // its next question.
                            bundle.putSerializable("FACE_BEAN", response.getContent());
                            bundle.putString("FACE_ID", faceId.get());
                            bundle.putInt("JUMP_TYPE", jumpType.get());
                            startActivity(FaceSurveyTwoActivity.class, bundle);
                            finish();
                        }
                    }
                });
    }
}
