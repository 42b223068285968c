/*
 * Thin wrapper that sends every message to Android's debug log, either under a fixed tag or under
 * the caller's own tag.
 */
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
}
