/*
 * Copies text to the system clipboard as a plain-text clip; a null activity does nothing and any
 * exception is swallowed, so callers get no failure signal.
 */
package com.sysara.basedevgoogle.commons.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SettingUtils {

    @JvmStatic
    fun copyToClipboard(activity: Activity?, text: String) {
        try {
            if (activity != null) {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", text)
                clipboard.setPrimaryClip(clip)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
