/*
 * Acts as a coroutine exception handler, stored in the context under the CoroutineExceptionHandler
 * key. It logs the exception message under the adStatus tag, writing the text "null" when the
 * message is null, and then throws NullPointerException.
 */
package com.sysara.basedevgoogle.ads.natives

import com.sysara.basedevgoogle.commons.utils.SLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CollapsibleChooseFontExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SLog.log("adStatus", exception.message.toString())
        throw NullPointerException()
    }

}
