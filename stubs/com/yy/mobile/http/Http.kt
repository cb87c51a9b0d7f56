// Stand-in for the host's HTTP client: a real GET through HttpURLConnection on a background thread,
// retried and timed by the request's retry policy. The system property yy.http.base (for example
// http://127.0.0.1:8080) takes the place of each URL's scheme and host, so requests go there.
package com.yy.mobile.http

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

fun interface ResponseListener {
    fun onResponse(response: String)
}

fun interface ResponseErrorListener {
    fun onErrorResponse(error: Throwable)
}

/** Each retry's timeout is the last one times [backoffMultiplier]. */
class DefaultRetryPolicy(val timeoutMs: Int, val maxRetries: Int, val backoffMultiplier: Float)

class StringQueryRequest(val cache: Any?, val url: String, private val listener: ResponseListener,
                         private val errorListener: ResponseErrorListener) {
    var retryPolicy = DefaultRetryPolicy(2500, 1, 1f)
    private var runOnUIThread = false

    fun setRunOnUIThread(runOnUIThread: Boolean) {
        this.runOnUIThread = runOnUIThread
    }

    internal fun perform() {
        val result = runCatching { fetch() }
        val deliver = { result.fold({ listener.onResponse(it) }, { errorListener.onErrorResponse(it) }) }
        if (runOnUIThread) Handler(Looper.getMainLooper()).post { deliver() } else deliver()
    }

    private fun fetch(): String {
        val base = System.getProperty("yy.http.base")
        val target = URL(if (base == null) url else base.trimEnd('/') + URL(url).file)
        var timeout = retryPolicy.timeoutMs
        var attempt = 0
        while (true) {
            val conn = target.openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = timeout
                conn.readTimeout = timeout
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${conn.responseCode} from $target")
                return conn.inputStream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                if (attempt++ >= retryPolicy.maxRetries) throw e
                timeout = (timeout * retryPolicy.backoffMultiplier).toInt()
            } finally {
                conn.disconnect()
            }
        }
    }
}

class RequestManager private constructor() {
    /** The host's response cache; this stand-in caches nothing. */
    val cache: Any? = null

    fun submitRequest(request: StringQueryRequest) {
        thread(isDaemon = true) { request.perform() }
    }

    companion object {
        private val instance = RequestManager()

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun getUrlWithQueryString(url: String, params: Map<String, String>): String =
            url + (if ('?' in url) "&" else "?") +
                params.entries.joinToString("&") { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }
}
