/*
 * Backs the youth mode password screen. The command flips the stored youth mode flag, shows the
 * new state in a toast and returns to MainActivity. The other methods read and store the password
 * through the repository.
 */
package com.share.healthyproject.ui.mine;

import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import androidx.annotation.Nullable;

import data.AppRepository;

/**
 * @Description: 设置青少年模式
 */
public class SetPasswordViewModel extends ToolbarViewModel<AppRepository> {

    public BindingCommand<Void> youthModeCommand = new BindingCommand<>(this::toggleYouthMode);

    public SetPasswordViewModel(AppRepository model) {
        super(model);
    }

    private void toggleYouthMode() {
        // The flag is read from the repository on each tap, so each tap inverts whatever is
        // currently stored.
        if (isYouthModeOn()) {
            model.saveYoungMode(false);
            ToastUtils.showShort("青少年模式已关闭");
        } else {
            model.saveYoungMode(true);
            ToastUtils.showShort("青少年模式已开启");
        }
        // MainActivity is opened whichever way the flag went.
        startActivity(MainActivity.class);
    }

    @Nullable
    public String getYouthPassword() {
        return model.getPassword();
    }

    public boolean isYouthModeOn() {
        return model.isYoungMode();
    }

    /**
     * A null password is passed through to the repository as it is.
     */
    public void savePassword(@Nullable String password) {
        model.savePassword(password);
    }
}
