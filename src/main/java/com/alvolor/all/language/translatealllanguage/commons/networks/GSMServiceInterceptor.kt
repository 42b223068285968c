/*
 * Passes each request to the rest of the OkHttp chain without changing it. The gsmService client
 * in RetrofitHelper uses this interceptor.
 */
package com.alvolor.all.language.translatealllanguage.commons.networks

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that forwards requests unchanged
 */
public object GSMServiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest: Request = chain.request()

        if (!originalRequest.header("No-Authentication").isNullOrEmpty()) return chain.proceed(
            originalRequest
        )

        return chain.proceed(originalRequest)
    }
}
