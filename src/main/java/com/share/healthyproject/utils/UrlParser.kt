/*
 * Splits a deep-link string into a decoded Uri and a string map for RouterHelper.
 */
package com.share.healthyproject.utils

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.EncodeUtils
import com.google.gson.JsonObject
import java.util.HashMap

object UrlParser {
    fun resolveUri(scheme: String): Pair<String, Uri> {
        // The whole string is decoded once, and the same decoded text is both returned for logging
        // and parsed.
        val normalized = EncodeUtils.urlDecode(scheme)
        return Pair(normalized, Uri.parse(normalized))
    }

    fun parseParams(uri: Uri): HashMap<String, String> {
        val params = HashMap<String, String>()
        try {
            // A missing params value parses as an empty JSON object. Malformed JSON or a
            // non-object value is swallowed, and because putAll runs only after fromJson succeeds,
            // the map comes back empty.
            val rawJson = uri.getQueryParameter("params") ?: JsonObject().toString()
            params.putAll(
                GsonUtils.fromJson(
                    rawJson,
                    GsonUtils.getMapType(String::class.java, String::class.java)
                )
            )
        } catch (ignored: Exception) {
        }
        return params
    }
}
