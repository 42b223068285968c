/*
 * Reads the property on every request, so setting or clearing it takes effect from the next call
 * on.
 */
package com.alvolor.all.language.translatealllanguage.commons.networks

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Makes an absolute URL written in a service a setting: when the system property [property] is set,
 * requests whose URL starts with [defaultBase] go to that base instead, with the rest of the URL
 * kept (runs and tests point it at a server on 127.0.0.1).
 */
class BaseUrlOverrideInterceptor(
    private val defaultBase: String,
    private val property: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(property)
        val url = request.url.toString()
        // An unset or empty property, or a URL outside defaultBase, leaves the request untouched.
        if (base.isNullOrEmpty() || !url.startsWith(defaultBase)) {
            return chain.proceed(request)
        }
        // Trimming both sides leaves exactly one slash at the join: with base "L/" and a URL of
        // defaultBase followed by "/v1/x", the result is "L/v1/x".
        val target = base.trimEnd('/') + "/" + url.removePrefix(defaultBase).trimStart('/')
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
