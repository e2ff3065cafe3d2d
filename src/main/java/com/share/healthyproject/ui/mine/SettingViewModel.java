package com.share.healthyproject.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.LoginNavigator;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.utils.CacheManager;
import com.share.healthyproject.utils.MmkvManager;
import com.youzan.androidsdk.YouzanSDK;

import me.goldze.mvvmhabit.bus.event.a_2;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.f_2;
import me.goldze.mvvmhabit.utils.e_2;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.OrderInfo;

import data.AppRepository;

/**
 * @Description: 设置
 */
public class SettingViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * Order matters: clearCache writes to items.get(0), which is the cache row in this default
     * list.
     */
    private String[] menuItems = new String[]{"清除缓存", "用户协议", "隐私政策", "关于我们", "账号注销"};
    public ObservableArrayList<SettingItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SettingItemViewModel> itemBinding = ItemBinding.of(2, R.layout.adapter_item_setting);
    public a_2<Void> closeEvent = new a_2<>();
    public a_2<Void> logoutEvent = new a_2<>();
    public a_2<Void> clearCacheEvent = new a_2<>();
    public OrderInfo<Void> closeCommand = new OrderInfo<>(this::closePage);

    public SettingViewModel(AppRepository model) {
        super(model);
    }

    private void closePage() {
        closeEvent.c();
    }

    /**
     * Does nothing when no Application is available. Otherwise it clears the cache first and then
     * reads the new size into the first row.
     */
    public void clearCache() {
        Application app = Utils.getApp();
        if (app != null) {
            CacheManager.INSTANCE.clearAllCache(app);
            items.get(0).getValueObservable().set(
                    CacheManager.INSTANCE.getTotalCacheSize(app));
        }
    }

    /**
     * Runs only on an ok result. It clears the stored person, tokens and course keys, closes the
     * main page and opens login on top. A failed result changes nothing locally.
     */
    public void logout() {
        c.checkUpdate()
                .compose(e_2.g())
                .compose(e_2.i())
                .subscribe(new f_2<HttpResult>(this, false) {
                    @Override
                    public void b(HttpResult model) {
                        if (model.isOk()) {
                            c.clearPerson();
                            MmkvManager.getMmkv().remove("WS_TOKEN");
                            YouzanSDK.userLogout(Utils.getApp());
                            me.goldze.mvvmhabit.utils.f_2.i().A("WESHAREAUTH_TOKEN");
                            me.goldze.mvvmhabit.bus.a_2.d().p("close_page", "CLOSE_MAIN_PAGE");
                            MmkvManager.getMmkv().remove("COURSE_HOME");
                            MmkvManager.getMmkv().remove("VIDEO_PLAYING_FUUID");
                            MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", false);
                            LoginNavigator.navigateToLoginOnTop(true);
                        }
                    }
                });
    }

    public int indexOfItem(SettingItemViewModel item) {
        return items.indexOf(item);
    }

    public boolean isYouthModeOn() {
        return c.isYoungMode();
    }

    /**
     * In youth mode the whole list is replaced by a single row. Rows are appended without clearing
     * first, so a second call duplicates them.
     */
    public void loadItems() {
        if (isYouthModeOn()) {
            menuItems = new String[]{"青少年模式"};
        }
        for (String title : menuItems) {
            SettingItemViewModel viewModel = new SettingItemViewModel(this, title);
            items.add(viewModel);
        }
    }
}
