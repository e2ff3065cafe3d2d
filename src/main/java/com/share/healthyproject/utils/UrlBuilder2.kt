/*
 * Builds app web addresses from ApiUrls. withBaseUrl and getHashUrl use plain concatenation, and
 * the forms that take params go through UrlBuilder.
 */
package com.share.healthyproject.utils

import app.config2.ApiUrls
import java.util.HashMap

object UrlBuilder2 {
    fun withBaseUrl(path: String): String = ApiUrls.baseUrl + path

    fun buildUrl(path: String, params: HashMap<String, String>): String =
        UrlBuilder.of(path).addParams(params).buildUrl()

    /**
     * Joins cepheusUrl, # and path with nothing inserted, so path /recipes gives
     * cepheusUrl#/recipes.
     */
    fun getHashUrl(path: String): String = ApiUrls.cepheusUrl + "#" + path

    /**
     * Uses the hash form; buildUrl uses the site base instead.
     */
    fun buildHashUrl(path: String, params: HashMap<String, String>): String =
        UrlBuilder.of(path).addParams(params).buildHashUrl()
}
