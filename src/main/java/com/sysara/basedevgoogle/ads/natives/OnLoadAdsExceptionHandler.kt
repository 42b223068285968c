/*
 * Acts as a coroutine exception handler and context element that logs an uncaught exception's
 * message under the adStatus tag, without rethrowing it.
 */
package com.sysara.basedevgoogle.ads.natives

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OnLoadAdsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the text "null".
        Log.e("adStatus", exception.message.toString())
    }
}
