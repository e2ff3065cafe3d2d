package com.share.healthyproject.ui.debug.test

import app.config2.RetrofitClient
import me.goldze.mvvmhabit.base.BaseViewModel
import model.AppModel

class DebugViewModel : BaseViewModel<AppModel>() {
    // 1 = ApiPlatform.NORMAL
    private var apiService = RetrofitClient.getDefault(1)

    fun requestWithParams(params: HashMap<String, String>) {
    }
}
