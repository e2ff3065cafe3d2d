/*
 * Holds the editable fields of a person profile form, opens pickers through events and submits the
 * form as one JSON request. The picker commands only fire SingleLiveEvents, so the view must show
 * each picker and write the chosen value back into the matching field before submit. submitInfo
 * checks gender, height and weight, builds the body and chooses one of four repository calls by
 * modifyType. On success it stores or broadcasts the saved person and then finishes. The right
 * toolbar icon fetches share data and hands the raw result to shareFriendResult.
 */
package com.share.healthyproject.ui.roster;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.NewUserShareFriendBean;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.global.GlobalParams;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.WebActivity;

import java.util.Calendar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import app.config2.RouteUrls;
import data.AppRepository;
import io.reactivex.Observable;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyInfoViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Sent as userArchivesId only for modifyType 3, 5 and 7.
     */
    public ObservableField<String> archivesId = new ObservableField<>();
    /**
     * Must be set before submit, because submitInfo unboxes it. It selects the body extras, the
     * request and the success branch, and only values 1 to 7 are handled.
     */
    public ObservableField<Integer> modifyType = new ObservableField<>();
    //性别
    public ObservableField<Integer> gender = new ObservableField<>();
    //体重
    public ObservableField<String> weight = new ObservableField<>();
    //身高
    public ObservableField<String> height = new ObservableField<>();
    //出生日期
    public ObservableField<String> birthDate = new ObservableField<>();
    /**
     * submitInfo does not read this field, so it never goes into the request body.
     */
    public ObservableField<String> birthTime = new ObservableField<>();
    //农历生日
    public ObservableField<String> lunarDate = new ObservableField<>();
    //出生地址
    public ObservableField<String> birthAddress = new ObservableField<>();
    //城市编码
    public ObservableField<String> cityCode = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * Sent as isLunarCalendar. Like the other fields it is added even when unset.
     */
    public ObservableField<Integer> lunarCalendar = new ObservableField<>();


    /**
     * These events carry no data. Each one only tells the view to open its picker.
     */
    public SingleLiveEvent<Void> heightEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> weightEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> birthDateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> genderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> cityEvent = new SingleLiveEvent<>();

    /**
     * Receives the share-friend result whether it is ok or not; the view decides what to do with
     * it.
     */
    public SingleLiveEvent<HttpResult<NewUserShareFriendBean>> shareFriendResult = new SingleLiveEvent<>();

    /**
     * Each command does nothing but fire the matching event above.
     */
    public BindingCommand<Void> genderCommand = new BindingCommand<>(this::openGenderPicker);
    public BindingCommand<Void> heightCommand = new BindingCommand<>(this::openHeightPicker);
    public BindingCommand<Void> cityCommand = new BindingCommand<>(this::openCityPicker);
    public BindingCommand<Void> birthDateCommand = new BindingCommand<>(this::openBirthDatePicker);
    public BindingCommand<Void> weightCommand = new BindingCommand<>(this::openWeightPicker);
    public BindingCommand<Void> submitCommand = new BindingCommand<>(this::submitInfo);

    public ModifyInfoViewModel(
            AppRepository model) {
        super(model);
    }

    private void openGenderPicker() {
        genderEvent.call();
    }

    private void openHeightPicker() {
        heightEvent.call();
    }

    private void openCityPicker() {
        cityEvent.call();
    }

    private void openBirthDatePicker() {
        birthDateEvent.call();
    }

    private void openWeightPicker() {
        weightEvent.call();
    }

    /**
     * Validation stops at the first missing field and shows a toast. Height and weight are checked
     * with TextUtils.isEmpty, so a value of only spaces passes. Birth date, name and city are not
     * checked.
     */
    private void submitInfo() {
        if (null == gender.get()) {
            ToastUtils.showShort("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(height.get())) {
            ToastUtils.showShort("请输入当前身高");
            return;
        }

        if (TextUtils.isEmpty(weight.get())) {
            ToastUtils.showShort("请输入当前体重");
            return;
        }

        // A new object is built on each submit, so extras from an earlier type never carry over.
        JsonObject jsonObject = new JsonObject();
        // The get() value is unboxed here, so a null modifyType throws before the JSON is built.
        // Type 3 adds the archive id. Types 5 and 7 also ask for a relationship, with an empty
        // relationType for 5 and "parentsAndChildren" for 7. Types 1, 2, 4 and 6 add nothing
        // extra.
        switch (modifyType.get()) {
            case 1:
            case 2:
                break;
            case 3:
                jsonObject.addProperty("userArchivesId", archivesId.get());
                break;
            case 4:
            case 6:
                break;
            case 5:
            case 7:
                jsonObject.addProperty("ifCreateRelationship", "1");
                jsonObject.addProperty("relationType", modifyType.get() == 5 ? "" : "parentsAndChildren");
                jsonObject.addProperty("userArchivesId", archivesId.get());
                break;
        }

        // Gson's addProperty stores a null value as JSON null, so unset fields still reach the
        // server as keys with null.
        jsonObject.addProperty("headUrl", headUrl.get());
        jsonObject.addProperty("birthAddress", birthAddress.get());
        jsonObject.addProperty("cityCode", cityCode.get());
        jsonObject.addProperty("birthDate", birthDate.get());
        jsonObject.addProperty("lunarDate", lunarDate.get());
        jsonObject.addProperty("gender", gender.get());
        jsonObject.addProperty("height", height.get());
        jsonObject.addProperty("weight", weight.get());
        jsonObject.addProperty("userName", userName.get());
        jsonObject.addProperty("isLunarCalendar", lunarCalendar.get());

        // OkHttp encodes the JSON text as the UTF-8 body of the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Observable<HttpResult<HomeUserBeanItem>> observable = null;
        // Request per type: 1 saveHomeUser, 2 modifyHomeUser, 3 createHomeUser, 4 to 7
        // updateHomeUser. Any other value leaves observable null, and the compose call below then
        // throws.
        int fetchType = modifyType.get().intValue();
        if (fetchType == 1) {
            observable = model.saveHomeUser(body);
        }
        // This chain is separate from the type 1 check above. For type 1 none of its branches
        // match, so observable keeps the saveHomeUser request.
        if (fetchType == 2) {
            observable = model.modifyHomeUser(body);
        } else if (fetchType == 3) {
            observable = model.createHomeUser(body);
        } else if (fetchType == 4
                || fetchType == 5
                || fetchType == 6
                || fetchType == 7) {
            observable = model.updateHomeUser(body);
        }

        observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<HomeUserBeanItem>>(this, true) {
                    @Override
                    public void onResult(
                            HttpResult<HomeUserBeanItem> result) {
                        // After an ok result, every type ends with the success toast and finish(), even
                        // when content is null. Type 2 broadcasts TOKEN_MODIFY_USER. Types 3 and 4
                        // fall to the last branch and send TOKEN_ROASTER_ADD_USER.
                        if (result.isOk()) {
                            // modifyType is read again when the reply arrives rather than captured
                            // at submit, so a change while the request is in flight changes which
                            // branch runs.
                            if (modifyType.get() == 2) {
                                Messenger.getDefault().sendNoMsg("TOKEN_MODIFY_USER");
                            } else if (modifyType.get() == 5 || modifyType.get() == 6 || modifyType.get() == 7) {
                                // For types 5 to 7, null content means only the toast and finish() run.
                                if (null != result.getContent()) {
                                    HomeUserBeanItem homeUserBeanItem = result.getContent();
                                    // Caches the saved person under USER_ARCHIVES_INFO before the
                                    // web page opens and TOKEN_CHOOSE_USER is sent.
                                    me.goldze.mvvmhabit.utils.SPUtils.getInstance().putObject("USER_ARCHIVES_INFO", homeUserBeanItem);

                                    //打开先天分析页面
                                    Bundle extras = new Bundle();
                                    extras.putString("WEB_TITLE", "先天分析");
                                    extras.putString("WEB_URL", RouteUrls.getCongenitalCharacterUrl());
                                    ModifyInfoViewModel.this.startActivity(WebActivity.class, extras);

                                    //选择亲友
                                    Messenger.getDefault().send(homeUserBeanItem, "TOKEN_CHOOSE_USER");
                                }
                            } else if (modifyType.get() == 1) {
                                // For type 1 with content, the HAS_USER_INFO flag, the
                                // repository's PersonBean and GlobalParams are all updated before
                                // MainActivity starts. With null content none of this runs.
                                if (null != result.getContent()) {
                                    HomeUserBeanItem itemPerson = result.getContent();
                                    me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("HAS_USER_INFO", 1);
                                    // Starts from the stored person and replaces only the name,
                                    // head URL, archive id and info flag before saving it.
                                    PersonBean person = ModifyInfoViewModel.this.model.getPerson();
                                    person.setUserName(itemPerson.getUserName());
                                    person.setHeadUrl(itemPerson.getHeadUrl());
                                    person.setUserArchivesId(itemPerson.getUserArchivesId());
                                    // savePerson stores the person's flag under HAS_USER_INFO again.
                                    person.setHasUserInfo(1);

                                    ModifyInfoViewModel.this.model
                                            .savePerson(person);

                                    // Keeps GlobalParams in step with the id, name and head URL
                                    // just written to the person.
                                    GlobalParams.setUserArchives(
                                            itemPerson.getUserArchivesId(),
                                            itemPerson.getUserName()
                                    );
                                    GlobalParams.setUserArchivesHeadUrl(itemPerson.getHeadUrl());
                                    // MainActivity is started first, and the finish() call further
                                    // down then closes this screen.
                                    ModifyInfoViewModel.this.startActivity(MainActivity.class);
                                }
                            } else {
                                Messenger.getDefault().send("roaster", "TOKEN_ROASTER_ADD_USER");
                            }

                            ToastUtils.showShort("信息保存成功");
                            ModifyInfoViewModel.this.finish();
                        } else {
                            // On a non-ok result only the server message is shown; finish() is not
                            // called.
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Only type 0 builds a string; any other type returns an empty string. The month is made
     * 1-based, and month, day, hour and minute below 10 get a leading zero, while the year is not
     * padded. For example, month index 2, day 5, hour 9 and minute 7 give "-03-05 09:07" after the
     * year.
     */
    public String formatCalendar(int type, Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//HOUR12小时制,  HOUR_OF_DAY24小时制
        int minute = calendar.get(Calendar.MINUTE);

        String monthStr = month < 10 ? "0" + month : "" + month;
        String dayStr = day < 10 ? "0" + day : "" + day;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;

        String str = "";
        switch (type) {
            case 0:
                //yyyy-MM-dd HH:mm
                str = year + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minuteStr;
                break;
            default:
                break;
        }

        return str;
    }

    /**
     * Every reply that reaches onResult is forwarded as is, ok or not, so the view must check isOk
     * itself.
     */
    @Override
    public void onRightIconClick() {
        model
                .fetchNewUserShareFriend()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<NewUserShareFriendBean>>(this, true) {
                    @Override
                    public void onResult(HttpResult<NewUserShareFriendBean> result) {
                        shareFriendResult.setValue(result);
                    }
                });
    }
}
