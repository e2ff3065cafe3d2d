/*
 * Exposes the stored user's phone number to the main screen, returning an empty string when no
 * person is stored.
 */
package com.share.healthyproject.ui.main;

import me.goldze.mvvmhabit.base.BaseViewModel;

import data.AppRepository;

public class MainViewModel extends BaseViewModel<AppRepository> {

    public MainViewModel(AppRepository model) {
        super(model);
    }

    public String getUserPhone() {
        if (model.getPerson() != null) {
            return model.getPerson().getPhone();
        }
        return "";
    }

}
