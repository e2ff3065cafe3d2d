/*
 * Serves XUpdate's network requests: version checks go through Retrofit and are turned into JSON
 * text by jsonCallback, while packages stream through one shared OkHttp client into a file. Each
 * running download is kept by its URL so cancelDownload can reach its call; the entry is dropped
 * when the download fails, finishes or is cancelled. A subclass changes only the version source,
 * by overriding asyncGet and reusing jsonCallback.
 */
package com.share.healthyproject.update

import app.config2.RetrofitClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Callback
import retrofit2.Response
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The update check's network side: the version info comes from the app's upgrade endpoint (the URL XUpdate
 * passes is not used) and reaches the parser as JSON; the package is downloaded with progress. Every callback
 * runs on the main thread.
 */
open class UpdateChecker : IUpdateHttpService {
    private val client = OkHttpClient()
    /**
     * Keyed by download URL; a second download of the same URL replaces the earlier entry.
     */
    private val downloads = ConcurrentHashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        RetrofitClient.getApiService(1).getUpgradeInfo().enqueue(jsonCallback(callBack))
    }

    /**
     * POST goes the same way as GET; since the call is virtual, a subclass's asyncGet serves it
     * too.
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        asyncGet(url, params, callBack)
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).build())
        // Registered before enqueue, so a cancel that comes right away still finds the call.
        downloads[url] = call
        ThreadUtils.runOnUiThread { callback.onStart() }
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                ThreadUtils.runOnUiThread { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    val body = response.body ?: throw IOException("empty body: $url")
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $url")
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported, only the start and the end.
                    val total = body.contentLength()
                    val file = File(path, fileName)
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    // Fraction done: 4096 of 16384 bytes gives 0.25. Each chunk
                                    // captures its own value for the posted lambda.
                                    val progress = done.toFloat() / total
                                    ThreadUtils.runOnUiThread { callback.onProgress(progress, total) }
                                }
                            }
                        }
                    }
                    // Reached only after use has closed both streams, so the file is complete when
                    // onSuccess sees it.
                    ThreadUtils.runOnUiThread { callback.onSuccess(file) }
                } catch (e: IOException) {
                    ThreadUtils.runOnUiThread { callback.onError(e) }
                } finally {
                    // Runs on every path, so neither the map entry nor the response outlives the
                    // call.
                    downloads.remove(url)
                    response.close()
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // An unknown or finished URL gives null, so nothing happens.
        downloads.remove(url)?.cancel()
    }

    /** Hands a version-info response to XUpdate's parser as JSON text. */
    protected fun <T> jsonCallback(callBack: IUpdateHttpService.Callback): Callback<T> = object : Callback<T> {
        override fun onResponse(call: retrofit2.Call<T>, response: Response<T>) {
            val body = response.body()
            ThreadUtils.runOnUiThread {
                // A failed status and an empty body both end in onError with the status code, such
                // as HTTP 500.
                if (response.isSuccessful && body != null) {
                    callBack.onSuccess(GsonUtils.toJson(body))
                } else {
                    callBack.onError(IOException("HTTP ${response.code()}"))
                }
            }
        }

        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
            ThreadUtils.runOnUiThread { callBack.onError(t) }
        }
    }
}
