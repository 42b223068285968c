/*
 * OkHttp logging sink that writes every message unchanged to Android's debug log. kind is stored
 * but does not affect the output.
 */
package unnamed

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP logger ServiceProvider gives its logging interceptor (LogMessageHandler(24)): each
 * request and response line goes to the debug log under the tag "OkHttp".
 */
class LogMessageHandler(val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
