/*
 * Gives access to the application context through Utils, read again on every access.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.content.Context

/**
 * Holds the context whose default preferences keep the app's settings (the application context).
 */
object SettingManager {
    val context: Context
        get() = Utils.appContext
}
