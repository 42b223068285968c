/*
 * Thin wrapper over android.util.Log that fixes one tag per instance; the no-argument form uses a
 * shared app tag and the class form uses the class's simple name.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.util.Log
import kotlin.reflect.KClass

/**
 * Writes to logcat under one tag. log(level, ...) takes the app's own levels: 0 debug, 1 warning,
 * 2 (and above) error.
 */
class Logger(private val tag: String) {

    constructor() : this("TranslateApp")

    constructor(clazz: KClass<*>) : this(clazz.java.simpleName)

    fun log(msg: String) {
        Log.d(tag, msg)
    }

    fun log(level: Int, msg: String, t: Throwable) {
        val priority = when (level) {
            0 -> Log.DEBUG
            1 -> Log.WARN
            else -> Log.ERROR
        }
        // Any level other than 0 or 1, negatives included, logs as an error; the stack trace is
        // added after a newline in the same entry.
        Log.println(priority, tag, msg + '\n' + Log.getStackTraceString(t))
    }

    fun warn(msg: String) {
        Log.w(tag, msg)
    }

    fun error(msg: String) {
        Log.e(tag, msg)
    }
}
