/*
 * Builds the settings list and handles its actions. loadItems turns the menu titles into
 * SettingItemViewModel rows, cut down to a single youth mode row while youth mode is on.
 * clearCache wipes cached files and writes the new size into the first row. logout asks the server
 * to end the session; on success it clears the stored person, tokens and course keys, closes the
 * main page and opens login. The close command only fires logoutEvent, so the view decides when to
 * call logout.
 */
package com.share.healthyproject.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.LoginNavigator;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.utils.CacheManager;
import com.share.healthyproject.utils.MmkvManager;
import com.youzan.androidsdk.YouzanSDK;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

/**
 * @Description: 设置
 */
public class SettingViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * Row order matters: clearCache updates index 0, which is the cache row only in this default
     * list.
     */
    private String[] menuItems = new String[]{"清除缓存", "用户协议", "隐私政策", "关于我们", "账号注销"};
    public ObservableArrayList<SettingItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SettingItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.adapter_item_setting);
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();
    /**
     * Routed to requestLogout, which only fires logoutEvent; no request is made at this point.
     */
    public BindingCommand<Void> closeCommand = new BindingCommand<>(this::requestLogout);

    public SettingViewModel(AppRepository model) {
        super(model);
    }

    private void requestLogout() {
        logoutEvent.call();
    }

    public void clearCache() {
        Application app = Utils.getApp();
        // With no Application available, the cache is left as it is.
        if (app != null) {
            CacheManager.INSTANCE.clearAllCache(app);
            // items must already be loaded, or get(0) throws; the total size, read after clearing,
            // replaces the first row's value.
            items.get(0).getValueObservable().set(
                    CacheManager.INSTANCE.getTotalCacheSize(app));
        }
    }

    public void logout() {
        model.logout()
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, false) {
                    @Override
                    public void onResult(HttpResult model) {
                        if (model.isOk()) {
                            // The local cleanup matches account cancellation, except that only the
                            // main page is sent a close message.
                            SettingViewModel.this.model.clearPerson();
                            MmkvManager.getMmkv().remove("WS_TOKEN");
                            YouzanSDK.userLogout(Utils.getApp());
                            me.goldze.mvvmhabit.utils.SPUtils.getInstance().remove("WESHAREAUTH_TOKEN");
                            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("close_page", "CLOSE_MAIN_PAGE");
                            MmkvManager.getMmkv().remove("COURSE_HOME");
                            MmkvManager.getMmkv().remove("VIDEO_PLAYING_FUUID");
                            MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", false);
                            LoginNavigator.navigateToLoginOnTop(true);
                        }
                    }
                });
    }

    /**
     * Returns -1 when the item is not in the list.
     */
    public int indexOfItem(SettingItemViewModel item) {
        return items.indexOf(item);
    }

    public boolean isYouthModeOn() {
        return model.isYoungMode();
    }

    public void loadItems() {
        // Once youth mode is seen, menuItems is replaced for the rest of this view model's life.
        if (isYouthModeOn()) {
            menuItems = new String[]{"青少年模式"};
        }
        // Rows are appended, not replaced, so a second call repeats every title.
        for (String title : menuItems) {
            SettingItemViewModel viewModel = new SettingItemViewModel(this, title);
            items.add(viewModel);
        }
    }
}
