/*
 * Drives the profile tab. Bound fields show the user's name, age, gender icon and avatar, and each
 * binding command opens a related screen or calls the server. refreshUserInfo fetches the person,
 * fills these fields, and saves the fresh copy in the repository; for the current archive it also
 * updates GlobalParams. It runs again whenever a TOKEN_MODIFY_USER message arrives.
 * loadNurseHistory and deleteHistory load and remove history entries, and report through
 * SingleLiveEvents that carry null when a call fails.
 */
package com.share.healthyproject.ui.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.ShareFriendBean;
import com.share.healthyproject.global.GlobalParams;
import com.share.healthyproject.ui.talrato.TalraToActivity;
import com.share.healthyproject.ui.login.LoginNavigator;
import com.share.healthyproject.ui.mine.bean.NurseHistoryBean;
import com.share.healthyproject.ui.mine.info.MessageInfoActivity;
import com.share.healthyproject.ui.order.MyOrderActivity;
import com.share.healthyproject.ui.roster.ModifyInfoActivity;
import com.share.healthyproject.ui.roster.RoasterActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.PhysicalWebActivity;
import com.share.healthyproject.ui.webview.YouzanWebActivity;
import com.share.healthyproject.utils.UserArchivesCache;
import com.share.healthyproject.utils.UrlBuilder2;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

public class MineViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * Holds the login prompt when logged out, and otherwise the fetched user name.
     */
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> ageText = new ObservableField<>();
    public ObservableField<Drawable> genderIcon = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * Set only by refreshUserInfo: GONE when logged out or when a fetch fails, VISIBLE after a
     * successful fetch.
     */
    public ObservableInt infoVisibility = new ObservableInt();

    /**
     * Carries a colour string that matches the chosen gender icon, for the view to apply.
     */
    public SingleLiveEvent<String> genderColorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<NurseHistoryBean>> historyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ShareFriendBean> shareEvent = new SingleLiveEvent<>();
    /**
     * Carries the deleted row's position as text on success, or null when the delete did not go
     * through.
     */
    public SingleLiveEvent<String> deletedIndexEvent = new SingleLiveEvent<>();

    public BindingCommand<Void> editInfoCommand = new BindingCommand<>(this::openEditInfo);
    public BindingCommand<Void> bindPhoneCommand = new BindingCommand<>(this::openBindPhone);
    public BindingCommand<Void> shareCommand = new BindingCommand<>(this::requestShareFriend);
    public BindingCommand<Void> messageCommand = new BindingCommand<>(this::openMessage);
    /**
     * A static method reference, because the toast needs no instance state.
     */
    public BindingCommand<Void> tipCommand = new BindingCommand<>(MineViewModel::showComingSoon);
    public BindingCommand<Void> feedbackCommand = new BindingCommand<>(this::openFeedback);
    public BindingCommand<Void> settingCommand = new BindingCommand<>(this::openSetting);
    public BindingCommand<Void> nurseProjectCommand = new BindingCommand<>(this::openNurseProject);
    public BindingCommand<Void> orderCommand = new BindingCommand<>(this::openOrders);
    public BindingCommand<Void> youzanCommand = new BindingCommand<>(this::openYouzan);
    public BindingCommand<Void> talraToCommand = new BindingCommand<>(this::openTalraTo);
    public BindingCommand<Void> physicalCommand = new BindingCommand<>(this::openPhysicalWeb);

    public MineViewModel(AppRepository model) {
        super(model);
        // Any later TOKEN_MODIFY_USER message re-runs refreshUserInfo on this instance.
        me.goldze.mvvmhabit.bus.Messenger.getDefault().register(this, "TOKEN_MODIFY_USER", this::refreshUserInfo);
        // Age shows 0 until the first successful fetch replaces it.
        ageText.set("0");
    }

    private void openEditInfo() {
        // A logged-out user goes to login instead, because the bundle below needs the stored
        // person.
        if (model.getPerson() == null) {
            LoginNavigator.navigateToLoginOnTop(true);
        } else {
            Bundle bundle = new Bundle();
            // Passes INFO_TYPE 2, the first cached archive id and the stored person, as a
            // Serializable, to ModifyInfoActivity.
            bundle.putInt("INFO_TYPE", 2);
            bundle.putString("USER_ARCHIVES_ID", UserArchivesCache.getFirstArchivesId());
            bundle.putSerializable("PERSON_INFO", model.getPerson());
            startActivity(ModifyInfoActivity.class, bundle);
        }
    }

    private void openBindPhone() {
        startActivity(BindingPhoneActivity.class);
    }

    private void openTalraTo() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "home_search");
        startActivity(TalraToActivity.class, bundle);
    }

    private void openPhysicalWeb() {
        Bundle bundle = new Bundle();
        bundle.putString("from_location", "mine");
        // The page URL is built from the /allHistoryS route through UrlBuilder2.
        bundle.putString("WEB_URL", UrlBuilder2.INSTANCE.getHashUrl("/allHistoryS"));
        startActivity(PhysicalWebActivity.class, bundle);
    }

    private void requestShareFriend() {
        model.fetchShareFriends()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<ShareFriendBean>>(this, true) {
                    @Override
                    public void onResult(HttpResult<ShareFriendBean> model) {
                        // Only an OK reply emits shareEvent, and it passes the content through as
                        // it is, even when that is null.
                        if (model.isOk()) {
                            shareEvent.setValue(model.getContent());
                        }
                    }
                });
    }

    private void openMessage() {
        startActivity(MessageInfoActivity.class);
    }

    private static void showComingSoon() {
        ToastUtils.showShort("敬请期待...");
    }

    private void openFeedback() {
        startActivity(FeedBackActivity.class);
    }

    private void openSetting() {
        startActivity(SettingActivity.class);
    }

    private void openNurseProject() {
        startActivity(NurseProjectActivity.class);
    }

    private void openOrders() {
        startActivity(MyOrderActivity.class);
    }

    private void openYouzan() {
        Bundle bundle = new Bundle();
        // A fixed shop homepage address handed to the web page.
        bundle.putString("GOODS_DETAIL_URL",
                "https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS&dc_ps=SHOP_DC_PS");
        startActivity(YouzanWebActivity.class, bundle);
    }

    /**
     * Beans that are null or have no id are skipped without a request. On success the position
     * comes back as a string through deletedIndexEvent. Failure and error both post null, so
     * observers can tell the two cases apart.
     */
    public void deleteHistory(NurseHistoryBean bean, int position) {
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return;
        }
        // The params are serialized with Gson, so the body is a JSON object with id and type keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("type", bean.getType());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                com.blankj.utilcode.util.GsonUtils.toJson(params).toString());
        model.submitCheckin(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult model) {
                        // The server message is shown as a toast for both outcomes, before the
                        // event is set.
                        ToastUtils.showShort(model.getMessage());
                        if (model.isOk()) {
                            // The position goes out as text; for example, position 3 is sent as
                            // "3".
                            deletedIndexEvent.setValue(String.valueOf(position));
                            // Tells the home page to refresh its report after a successful
                            // delete.
                            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("FRESH_HOME_REPORT", "FRESH_HOME_REPORT");
                        } else {
                            deletedIndexEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError runs first so the base observer's error handling still
                        // happens before the event is cleared.
                        super.onError(throwable);
                        deletedIndexEvent.setValue(null);
                    }
                });
    }

    public void loadNurseHistory() {
        // Uses the current archive id from GlobalParams, so the history follows the selected
        // archive.
        model.fetchNurseHistory(GlobalParams.getUserArchivesId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<ArrayList<NurseHistoryBean>>>() {
                    @Override
                    public void onResult(HttpResult<ArrayList<NurseHistoryBean>> model) {
                        // Non-OK replies, null content and errors all post null; an empty list is
                        // still posted as a list.
                        if (model.isOk() && model.getContent() != null) {
                            historyEvent.setValue(model.getContent());
                        } else {
                            historyEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        historyEvent.setValue(null);
                    }
                });
    }

    public void refreshUserInfo() {
        // No request is made when logged out: the nickname becomes the login prompt and the info
        // row is hidden.
        if (model.getPerson() == null) {
            nickname.set("点击登录/注册");
            infoVisibility.set(View.GONE);
            return;
        }
        // A fresh person is always fetched; the stored one only decides whether the call happens.
        model.fetchPerson()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<HttpResult<PersonBean>>() {
                    @Override
                    public void onResult(HttpResult<PersonBean> model) {
                        if (model.isOk() && model.getContent() != null) {
                            PersonBean bean = model.getContent();
                            infoVisibility.set(View.VISIBLE);
                            nickname.set(bean.getUserName());
                            // The global name and avatar are updated, and LOGIN_MODIFY_USER is
                            // broadcast, only when the fetched person belongs to the currently
                            // selected archive.
                            if (TextUtils.equals(bean.getUserArchivesId(), GlobalParams.getUserArchivesId())) {
                                GlobalParams.setUserArchivesHeadUrl(bean.getHeadUrl());
                                GlobalParams.setUserArchivesName(bean.getUserName());
                                me.goldze.mvvmhabit.bus.Messenger.getDefault().sendNoMsg("LOGIN_MODIFY_USER");
                            }
                            // Any gender value other than 0 takes the second branch.
                            if (bean.getGender() == 0) {
                                // 性别：0男 1女
                                genderIcon.set(Utils.getApp().getResources().getDrawable(R.drawable.mine_male));
                                genderColorEvent.setValue("#89bedb");
                            } else {
                                genderIcon.set(Utils.getApp().getResources().getDrawable(R.drawable.mine_female));
                                genderColorEvent.setValue("#ff7960");
                            }
                            // Age is shown as text; for example, 25 becomes "25".
                            ageText.set(bean.getAge() + "");
                            headUrl.set(bean.getHeadUrl());
                            // Saving the fresh bean keeps later getPerson calls, such as the one
                            // in openEditInfo, in step with the server.
                            MineViewModel.this.model.savePerson(bean);
                        } else {
                            // On a non-OK reply or an error only the row is hidden; the previous
                            // name, age and avatar stay in their fields.
                            infoVisibility.set(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        infoVisibility.set(View.GONE);
                    }
                });
    }

    @Override
    public void onRightTextClick() {
        // The toolbar's right-side text opens RoasterActivity.
        startActivity(RoasterActivity.class);
    }
}
