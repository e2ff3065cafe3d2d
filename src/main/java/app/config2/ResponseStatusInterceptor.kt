/*
 * Inspects the JSON body of every HTTP response for an application-level status field. For three
 * particular values it triggers app-wide handling through AppApplication. The original response is
 * always returned, and the body is read from a copy so later readers still get all of it.
 */
package app.config2

import com.share.healthyproject.app.AppApplication
import me.goldze.mvvmhabit.utils.SPUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

class ResponseStatusInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 执行当前请求 获取response
        val response = chain.proceed(request)
        var httpResponse:String? = null
        // Requesting Long.MAX_VALUE bytes forces the whole body into the source's buffer before it
        // is read.
        val responseContent :BufferedSource? = response.body?.source()?.apply {
            this.request(java.lang.Long.MAX_VALUE)
        }

        val buffer: Buffer? = responseContent?.buffer()
        try {
            if (buffer != null) {
                // Reading from a clone leaves the original buffer intact; reading the buffer
                // directly would consume the body the caller parses later.
                val clone = buffer.clone()
                httpResponse = clone?.readString(StandardCharsets.UTF_8)
            }
            // A missing body, non-JSON text or an absent status field throws here, and the catch
            // only prints it, so such responses pass through without any handling.
            val jsonObject = JSONObject(httpResponse!!)
            val status = jsonObject.getInt("status")
            when (status) {
                975 -> {
                    // 清除本地保存的 token
                    SPUtils.getInstance().remove("WESHAREAUTH_TOKEN")
                    AppApplication.handleTokenInvalid()
                }
                2001 -> {
                    AppApplication.handleStatus2001()
                }
                2002 -> {
                    AppApplication.handleStatus2002()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return response
    }
}
