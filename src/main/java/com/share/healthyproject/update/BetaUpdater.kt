package com.share.healthyproject.update

import app.config2.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.xuexiang.xupdate.proxy.IUpdateHttpService

/**
 * The update check of the public-beta channel: the version info comes from the beta distribution site
 * ([UpdateManager.BETA_API_URL]); downloads work as for the release channel.
 */
class BetaUpdater : UpdateChecker() {
    private val betaApi: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(UpdateManager.BETA_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        betaApi.getBetaUpdate().enqueue(jsonCallback(callBack))
    }
}
