package com.share.healthyproject.utils

import android.net.Uri
import app.config2.ApiUrls

/**
 * Builds a page URL from a path and query parameters: [buildUrl] on the site base, [buildHashUrl] as an H5
 * route on the cepheus base ("#/path?..."). Parameters keep their order; null values are sent empty.
 */
class UrlBuilder private constructor(private val path: String) {
    private val params = LinkedHashMap<String, String?>()

    fun addParam(key: String, value: String?): UrlBuilder {
        params[key] = value
        return this
    }

    fun addParams(map: Map<String, String?>?): UrlBuilder {
        map?.let { params.putAll(it) }
        return this
    }

    fun buildUrl(): String = ApiUrls.baseUrl + path + query()

    fun buildHashUrl(): String = ApiUrls.cepheusUrl + "#" + path + query()

    private fun query(): String {
        if (params.isEmpty()) return ""
        val joined = params.entries.joinToString("&") { (key, value) -> key + "=" + Uri.encode(value ?: "") }
        return (if (path.contains("?")) "&" else "?") + joined
    }

    companion object {
        @JvmStatic
        fun of(path: String): UrlBuilder = UrlBuilder(path)
    }
}
