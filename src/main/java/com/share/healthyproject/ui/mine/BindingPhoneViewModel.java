/*
 * Backs the change-phone screen. refreshPhoneState copies the stored phone into oldPhone and shows
 * the code field when a phone exists. sendVerifyCode requests a code for the old and new numbers.
 * The submit command posts the old number, new number and code to the repository. The fields are
 * bound to the inputs, so both requests read whatever the inputs hold at call time. A successful
 * change closes the screen, and any non-OK reply shows the server message as a toast.
 */
package com.share.healthyproject.ui.mine;

import android.view.View;

import androidx.databinding.ObservableField;

import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

/**
 * @Description: 更换手机号
 */
public class BindingPhoneViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableField<String> oldPhone = new ObservableField<>();
    public ObservableField<String> newPhone = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Null until refreshPhoneState runs with a stored person; after that it is true only when the
     * phone is non-null.
     */
    public ObservableField<Boolean> phoneBound = new ObservableField<>();
    public ObservableField<Integer> verifyCodeVisibility = new ObservableField<>(View.GONE);
    /**
     * Fired only after the server accepts a code request.
     */
    public SingleLiveEvent<Void> codeSentEvent = new SingleLiveEvent<>();
    public BindingCommand<Void> submitCommand = new BindingCommand<>(this::submitChange);

    public BindingPhoneViewModel(AppRepository model) {
        super(model);
    }

    private void changePhone() {
        // JSONObject.put with a null value removes the key, so an empty input field is left out of
        // the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPhone", oldPhone.get());
            jsonObject.put("newPhone", newPhone.get());
            jsonObject.put("verifyCode", verifyCode.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON body with a UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        model.changePhoneNumber(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult model) {
                        if (model.isOk()) {
                            // The screen closes only after the server confirms the change; on
                            // failure the inputs stay filled.
                            finish();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }
                });
    }

    /**
     * The submit command goes to changePhone, not sendVerifyCode.
     */
    private void submitChange() {
        changePhone();
    }

    public void refreshPhoneState() {
        PersonBean personBean = model.getPerson();
        // With no stored person, all fields keep their previous values.
        if (personBean == null) {
            return;
        }
        // 获取手机号
        String phone = personBean.getPhone();
        oldPhone.set(phone);
        // An empty string still counts as bound; only a null phone hides the code field and marks
        // the phone as unbound.
        if (phone != null) {
            phoneBound.set(true);
            verifyCodeVisibility.set(View.VISIBLE);
        } else {
            phoneBound.set(false);
            verifyCodeVisibility.set(View.GONE);
        }
    }

    /**
     * Builds the same body as changePhone but without verifyCode, and sends it through postRecord.
     * Success fires codeSentEvent, and failure shows the server message.
     */
    public void sendVerifyCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPhone", oldPhone.get());
            jsonObject.put("newPhone", newPhone.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        model.sendVerifyCode(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult model) {
                        if (model.isOk()) {
                            codeSentEvent.call();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }
                });
    }
}
