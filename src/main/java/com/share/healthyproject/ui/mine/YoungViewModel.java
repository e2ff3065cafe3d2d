/*
 * Backs the youth mode entry screen: the command opens SetPasswordActivity, and isYouthModeOn
 * reads the stored flag from the repository.
 */
package com.share.healthyproject.ui.mine;

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

public class YoungViewModel extends ToolbarViewModel<AppRepository> {

    public BindingCommand<Void> openSetPasswordCommand = new BindingCommand<>(this::openSetPassword);

    public YoungViewModel(AppRepository model) {
        super(model);
    }

    private void openSetPassword() {
        startActivity(SetPasswordActivity.class);
    }

    public boolean isYouthModeOn() {
        return model.isYoungMode();
    }

}
