/*
 * Mirrors the integer under one fixed preferences key as LiveData, defaulting to 3, and keeps it
 * refreshed while it has active observers.
 */
package com.sysara.basedevgoogle.commons.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPreferenceIntLiveData(
    private val preferences: SharedPreferences
) : LiveData<Int>() {

    private val key: String = "KEY_remain_use_AI"
    private val defaultValue: Int = 3

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            value = preferences.getInt(key, defaultValue)
        }
    }

    /**
     * Reads before registering so observers get the current value at once, including changes made
     * while inactive.
     */
    override fun onActive() {
        value = preferences.getInt(key, defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
