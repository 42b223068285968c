package com.sysara.basedevgoogle.commons.gsm

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Every request passes through to the next step in the chain.
 */
internal class GSMServiceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // The header is only looked up; the request goes on unchanged
        original.header("No-Authentication")
        return chain.proceed(original)
    }
}
