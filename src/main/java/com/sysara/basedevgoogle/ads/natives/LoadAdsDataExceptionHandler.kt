/*
 * Coroutine context element, keyed as a CoroutineExceptionHandler, that logs an uncaught
 * exception's message under the "adStatus" tag instead of rethrowing it.
 */
package com.sysara.basedevgoogle.ads.natives

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadAdsDataExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the text "null" through toString.
        Log.e("adStatus", exception.message.toString())
    }
}
