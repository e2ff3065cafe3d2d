package com.share.healthyproject.ui.roster;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.x_2;

import com.google.gson.o_2;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.NewUserShareFriendBean;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.global.GlobalParams;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.WebActivity;

import java.util.Calendar;

import command.OrderInfo;
import app.config2.RouteUrls;
import data.AppRepository;
import io.reactivex.b0_2;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.a_2;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.f_2;
import me.goldze.mvvmhabit.utils.e_2;
import me.goldze.mvvmhabit.utils.i_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * modifyType decides both the extra JSON fields and which repository call submitInfo makes. It
 * must be set to a value from 1 to 7 before submitting.
 */
public class ModifyInfoViewModel extends ToolbarViewModel<AppRepository> {
    public x_2<String> archivesId = new x_2<>();
    public x_2<Integer> modifyType = new x_2<>();
    //性别
    public x_2<Integer> gender = new x_2<>();
    //体重
    public x_2<String> weight = new x_2<>();
    //身高
    public x_2<String> height = new x_2<>();
    //出生日期
    public x_2<String> birthDate = new x_2<>();
    public x_2<String> birthTime = new x_2<>();
    //农历生日
    public x_2<String> lunarDate = new x_2<>();
    //出生地址
    public x_2<String> birthAddress = new x_2<>();
    //城市编码
    public x_2<String> cityCode = new x_2<>();
    public x_2<String> userName = new x_2<>();
    public x_2<String> headUrl = new x_2<>();
    public x_2<Integer> lunarCalendar = new x_2<>();


    public a_2<Void> heightEvent = new a_2<>();
    public a_2<Void> weightEvent = new a_2<>();
    public a_2<Void> birthDateEvent = new a_2<>();
    public a_2<Void> genderEvent = new a_2<>();
    public a_2<Void> cityEvent = new a_2<>();

    public a_2<HttpResult<NewUserShareFriendBean>> shareFriendResult = new a_2<>();

    public OrderInfo<Void> genderCommand = new OrderInfo<>(this::openGenderPicker);
    public OrderInfo<Void> heightCommand = new OrderInfo<>(this::openHeightPicker);
    public OrderInfo<Void> cityCommand = new OrderInfo<>(this::openCityPicker);
    public OrderInfo<Void> birthDateCommand = new OrderInfo<>(this::openBirthDatePicker);
    public OrderInfo<Void> weightCommand = new OrderInfo<>(this::openWeightPicker);
    public OrderInfo<Void> submitCommand = new OrderInfo<>(this::submitInfo);

    public ModifyInfoViewModel(
            AppRepository model) {
        super(model);
    }

    private void openGenderPicker() {
        genderEvent.c();
    }

    private void openHeightPicker() {
        heightEvent.c();
    }

    private void openCityPicker() {
        cityEvent.c();
    }

    private void openBirthDatePicker() {
        birthDateEvent.c();
    }

    private void openWeightPicker() {
        weightEvent.c();
    }

    /**
     * Checks run in this order: gender, height, weight. The first missing one shows its message
     * and returns before any request is built. No other field is checked.
     */
    private void submitInfo() {
        if (null == gender.g()) {
            i_2.w("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(height.g())) {
            i_2.w("请输入当前身高");
            return;
        }

        if (TextUtils.isEmpty(weight.g())) {
            i_2.w("请输入当前体重");
            return;
        }

        o_2 jsonObject = new o_2();
        // The g() value is unboxed here, so a null modifyType throws before the JSON is built.
        // Type 3 adds the archive id. Types 5 and 7 also ask for a relationship, with an empty
        // relationType for 5 and "parentsAndChildren" for 7. Types 1, 2, 4 and 6 add nothing
        // extra.
        switch (modifyType.g()) {
            case 1:
            case 2:
                break;
            case 3:
                jsonObject.C("userArchivesId", archivesId.g());
                break;
            case 4:
            case 6:
                break;
            case 5:
            case 7:
                jsonObject.C("ifCreateRelationship", "1");
                jsonObject.C("relationType", modifyType.g() == 5 ? "" : "parentsAndChildren");
                jsonObject.C("userArchivesId", archivesId.g());
                break;
        }

        // These common fields are added for every type, after the type-specific ones.
        jsonObject.C("headUrl", headUrl.g());
        jsonObject.C("birthAddress", birthAddress.g());
        jsonObject.C("cityCode", cityCode.g());
        jsonObject.C("birthDate", birthDate.g());
        jsonObject.C("lunarDate", lunarDate.g());
        jsonObject.B("gender", gender.g());
        jsonObject.C("height", height.g());
        jsonObject.C("weight", weight.g());
        jsonObject.C("userName", userName.g());
        jsonObject.B("isLunarCalendar", lunarCalendar.g());

        // The explicit UTF-8 charset keeps non-ASCII names and addresses intact in the request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        b0_2<HttpResult<HomeUserBeanItem>> observable = null;
        // Request per type: 1 saveHomeUser, 2 fetchHomeUserItem, 3 createHomeUser, 4 to 7
        // updateHomeUser. Any other value leaves observable null, and the compose call below then
        // throws.
        int fetchType = modifyType.g().intValue();
        // This is a separate if, but 1 fails every later test, so the observable set here is kept.
        if (fetchType == 1) {
            observable = ((AppRepository) c).saveHomeUser(body);
        }
        if (fetchType == 2) {
            observable = ((AppRepository) c).fetchHomeUserItem(body);
        } else if (fetchType == 3) {
            observable = ((AppRepository) c).createHomeUser(body);
        } else if (fetchType == 4
                || fetchType == 5
                || fetchType == 6
                || fetchType == 7) {
            observable = ((AppRepository) c).updateHomeUser(body);
        }

        observable.compose(e_2.i())
                .compose(e_2.g())
                .subscribe(new f_2<HttpResult<HomeUserBeanItem>>(this, true) {
                    @Override
                    public void b(
                            HttpResult<HomeUserBeanItem> analysisContentBean) {
                        // After an ok result, every type ends with the success toast and k(), even
                        // when content is null. Type 2 broadcasts TOKEN_MODIFY_USER. Types 3 and 4
                        // fall to the last branch and send TOKEN_ROASTER_ADD_USER.
                        if (analysisContentBean.isOk()) {
                            if (modifyType.g() == 2) {
                                Messenger.d().q("TOKEN_MODIFY_USER");
                            } else if (modifyType.g() == 5 || modifyType.g() == 6 || modifyType.g() == 7) {
                                // For types 5 to 7, null content means only the toast and k() run.
                                if (null != analysisContentBean.getContent()) {
                                    HomeUserBeanItem homeUserBeanItem = analysisContentBean.getContent();
                                    // The item is stored under USER_ARCHIVES_INFO before the web
                                    // page opens and before TOKEN_CHOOSE_USER carries it.
                                    me.goldze.mvvmhabit.utils.f_2.i().z("USER_ARCHIVES_INFO", homeUserBeanItem);

                                    //打开先天分析页面
                                    Bundle extras = new Bundle();
                                    extras.putString("WEB_TITLE", "先天分析");
                                    extras.putString("WEB_URL", RouteUrls.getCongenitalCharacterUrl());
                                    ModifyInfoViewModel.this.v(WebActivity.class, extras);

                                    //选择亲友
                                    Messenger.d().p(homeUserBeanItem, "TOKEN_CHOOSE_USER");
                                }
                            } else if (modifyType.g() == 1) {
                                // Type 1: set HAS_USER_INFO to 1 and copy name, head URL and
                                // archive id into the stored person. Then save it and mirror it
                                // into GlobalParams, all before switching to MainActivity.
                                if (null != analysisContentBean.getContent()) {
                                    HomeUserBeanItem itemPerson = analysisContentBean.getContent();
                                    me.goldze.mvvmhabit.utils.f_2.i().u("HAS_USER_INFO", 1);
                                    PersonBean person = ((AppRepository) ModifyInfoViewModel.this.c).getPerson();
                                    person.setUserName(itemPerson.getUserName());
                                    person.setHeadUrl(itemPerson.getHeadUrl());
                                    person.setUserArchivesId(itemPerson.getUserArchivesId());

                                    ((AppRepository) ModifyInfoViewModel.this.c)
                                            .savePerson(person);

                                    GlobalParams.setUserArchives(
                                            itemPerson.getUserArchivesId(),
                                            itemPerson.getUserName()
                                    );
                                    GlobalParams.setUserArchivesHeadUrl(itemPerson.getHeadUrl());
                                    ModifyInfoViewModel.this.u(MainActivity.class);
                                }
                            } else {
                                Messenger.d().p("roaster", "TOKEN_ROASTER_ADD_USER");
                            }

                            i_2.E("信息保存成功");
                            ModifyInfoViewModel.this.k();
                        } else {
                            // On a non-ok result only the server message is shown; k() is not
                            // called.
                            i_2.w(analysisContentBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Only type 0 produces text, as "yyyy-MM-dd HH:mm". Every other type returns "".
     */
    public String formatCalendar(int type, Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month index 2 becomes 3 here.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//HOUR12小时制,  HOUR_OF_DAY24小时制
        int minute = calendar.get(Calendar.MINUTE);

        // Values below 10 get a leading zero, so month 3 and hour 9 print as "03" and "09".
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
     * The share-friend result is posted as is, ok or not, so observers of shareFriendResult must
     * check it themselves.
     */
    @Override
    public void z() {
        ((AppRepository) c)
                .fetchNewUserShareFriend()
                .compose(e_2.i())
                .compose(e_2.g())
                .subscribe(new f_2<HttpResult<NewUserShareFriendBean>>(this, true) {
                    @Override
                    public void b(HttpResult<NewUserShareFriendBean> result) {
                        shareFriendResult.setValue(result);
                    }
                });
    }
}
