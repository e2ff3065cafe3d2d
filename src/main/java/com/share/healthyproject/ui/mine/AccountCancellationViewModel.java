/*
 * Drives the account cancellation screen. A checkbox command records the user's agreement and
 * re-posts it as an event. cancelAccount asks the repository to cancel the account. When the
 * server answers OK, the local session is torn down, the main and settings pages are told to
 * close, and login opens on top. getUserPhone reads the stored person's phone for display.
 */
package com.share.healthyproject.ui.mine;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.ui.login.LoginNavigator;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.utils.MmkvManager;
import com.youzan.androidsdk.YouzanSDK;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

/**
 * @Description: 注销账号
 */
public class AccountCancellationViewModel extends ToolbarViewModel<AppRepository> {

    private final ObservableBoolean checked = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> checkedChangeEvent = new SingleLiveEvent<>();
    /**
     * Each checkbox toggle from the binding goes to updateChecked, which keeps the field and the
     * event in step.
     */
    public BindingCommand<Boolean> checkedChangeCommand = new BindingCommand<>(this::updateChecked);

    public AccountCancellationViewModel(AppRepository model) {
        super(model);
    }

    private void updateChecked(Boolean newState) {
        checked.set(newState);
        // postValue is used, so the toggle can be delivered even when this runs off the main
        // thread.
        checkedChangeEvent.postValue(newState);
    }

    /**
     * checked is not read here, so calling this cancels the account whatever the checkbox state.
     */
    public void cancelAccount() {
        model.cancelAccount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult model) {
                        if (model.isOk()) {
                            // Clearing the person first makes later getPerson calls see a
                            // logged-out user; the tokens, Youzan session and course keys are then
                            // cleared so the next login starts fresh.
                            AccountCancellationViewModel.this.model.clearPerson();
                            MmkvManager.getMmkv().remove("WS_TOKEN");
                            YouzanSDK.userLogout(Utils.getApp());
                            me.goldze.mvvmhabit.utils.SPUtils.getInstance().remove("WESHAREAUTH_TOKEN");
                            MmkvManager.getMmkv().remove("COURSE_HOME");
                            MmkvManager.getMmkv().remove("VIDEO_PLAYING_FUUID");
                            MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", false);
                            // Close messages go out on both the main page and settings page tokens
                            // before login opens.
                            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("close", "CLOSE_MAIN_PAGE");
                            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("close", "CLOSE_SET_PAGE");
                            LoginNavigator.navigateToLoginOnTop(true);
                        }
                    }
                });
    }

    public String getUserPhone() {
        // No null check is made, so a person must be stored before this is called.
        return model.getPerson().getPhone();
    }
}
