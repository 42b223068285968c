/*
 * A single-entry array, so the permission result map has one key: audio recording.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.Manifest

/**
 * Runtime permissions the voice input asks for, in the form ActivityResultContracts
 * .RequestMultiplePermissions takes.
 */
object PermissionUtils {
    val permissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
}
