package com.share.healthyproject.utils

import app.config2.ApiUrls
import java.util.HashMap

object UrlBuilder2 {
    fun withBaseUrl(path: String): String = ApiUrls.baseUrl + path

    fun buildPlayUrl2(path: String, params: HashMap<String, String>): String =
        UrlBuilder.of(path).addParams(params).buildUrl()

    /**
     * Path "/x" gives cepheusUrl + "#/x".
     */
    fun getHashUrl(path: String): String = ApiUrls.cepheusUrl + "#" + path

    /**
     * Uses the hash form; buildPlayUrl2 uses buildUrl instead.
     */
    fun buildRequestUrl2(path: String, params: HashMap<String, String>): String =
        UrlBuilder.of(path).addParams(params).buildHashUrl()
}
