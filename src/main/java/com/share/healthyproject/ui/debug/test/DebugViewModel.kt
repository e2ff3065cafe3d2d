/*
 * View model for DebugInfoActivity. When it is built, it asks RetrofitClient for an API service
 * with platform code 1.
 */
package com.share.healthyproject.ui.debug.test

import app.config2.RetrofitClient
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseModel

class DebugViewModel : BaseViewModel<BaseModel>() {
    // 1 = ApiPlatform.NORMAL
    private var apiService = RetrofitClient.getApiService(1)

    fun requestWithParams(params: HashMap<String, String>) {
    }
}
