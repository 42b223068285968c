package com.alvolor.all.language.translatealllanguage.commons.networks

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the accept and access-token headers unless the request
 * carries a "No-Authentication" header
 */
public object AIServiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        // Any No-Authentication header, even an empty one, skips both headers and forwards the
        // request unchanged.
        if (originalRequest.header("No-Authentication") != null) return chain.proceed(
            originalRequest
        )

        // header() replaces an existing value instead of adding a second one.
        originalRequest = originalRequest.newBuilder().apply {
            header("accept", "application/json")
            header("access-token", "guest_user")
        }.build()

        return chain.proceed(originalRequest)
    }

}
