/*
 * Loads and saves an applicant information form through AppRepository and reports outcomes to the
 * view as single-shot events. loadInformation emits informationEvent only when the result is ok
 * and carries content, so on failure or empty content the view receives nothing. submitInformation
 * turns the string map into a JSON body and, on success, sends refresh broadcasts before firing
 * submitEvent. Both requests use a LoadingObserver bound to this view model.
 */
package com.share.healthyproject.ui.school.info;

import com.share.healthyproject.ui.school.bean.InformationBean;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import app.config2.JsonBodies;
import data.AppRepository;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FillInformationViewModel extends ToolbarViewModel<AppRepository> {
    public FillInformationViewModel(AppRepository model) {
        super(model);
    }

    /**
     * Fires at most once per successful load; a failed or empty load leaves the view's current
     * data in place.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<InformationBean> informationEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Carries no payload and only signals that a save succeeded.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Void> submitEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public void loadInformation(String id) {
        model.fetchInformation(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<InformationBean>>(this, false) {
                    @Override
                    public void onResult(HttpResult<InformationBean> result) {
                        InformationBean bean;
                        // Both checks are required: an ok result with no content emits nothing
                        // rather than a null bean.
                        if (result.isOk() && result.getContent() != null) {
                            bean = result.getContent();
                            informationEvent.setValue(bean);
                        }
                    }
                });
    }

    /**
     * On success the refresh broadcast always goes out, the modify broadcast only when isModify is
     * non-zero, with fieldData as payload, then submitEvent fires. On failure only the server
     * message is shown and submitEvent does not fire.
     */
    public void submitInformation(HashMap<String, String> params, int isModify, String fieldData) {
        // Every value in params is sent as a string field of the JSON body.
        model.saveApplicantTemp(JsonBodies.fromStringMap(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        if (httpResult.isOk()) {
                            ToastUtils.showShort("提交成功");
                            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("refresh", "FILL_INFO_AND_REFRESH");
                            if (isModify != 0)
                                me.goldze.mvvmhabit.bus.Messenger.getDefault().send(fieldData, "MODIFY_INFO_AND_REFRESH");
                            submitEvent.call();
                        } else
                            ToastUtils.showShort(httpResult.getMessage());
                    }
                });
    }

    /**
     * Expects model.getPerson() to return a non-null person, since its result is dereferenced
     * directly.
     */
    public String getUserPhone() {
        return model.getPerson().getPhone();
    }
}
