package com.sysara.basedevgoogle.commons.utils

import android.util.Log

/**
 * Debug log of the library and the app. Messages without a tag go under TAG. Every function
 * returns Unit, so a caller may return its result.
 */
object SLog {
    private const val TAG = "SLog"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    // Other names the callers use for the same two calls.
    fun a(msg: String) = log(msg)
    fun d(msg: String) = log(msg)
    fun logInfo(msg: String) = log(msg)
    fun logDebug(tag: String, msg: String) = log(tag, msg)
    fun logWithTag(tag: String, msg: String) = log(tag, msg)
}
