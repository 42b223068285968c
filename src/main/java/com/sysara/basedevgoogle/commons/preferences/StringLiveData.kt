/*
 * Mirrors the string under a caller-chosen preferences key as LiveData, using the given default
 * when the key is absent, and tracks changes only while observed.
 */
package com.sysara.basedevgoogle.commons.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class StringLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : LiveData<String?>() {

    /**
     * The listener hears every key in this preferences file, so it ignores all but its own.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            value = preferences.getString(key, defaultValue)
        }
    }

    override fun onActive() {
        value = preferences.getString(key, defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
