/*
 * Checks that StringLiveData and SharedPreferenceIntLiveData emit their starting value on
 * observation and then follow later writes to their keys. The plain Application keeps the app's
 * own onCreate out of the test.
 */
package com.sysara.basedevgoogle.commons.preferences

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceLiveDataTest {

    @Test
    fun observedValuesFollowTheStoredOnes() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val utils = SharedPreferenceUtils(prefs)
        val labels = mutableListOf<String?>()
        val quota = mutableListOf<Int>()
        StringLiveData(prefs, "KEY_selectedOCRLang", "en").observeForever { labels += it }
        // No key is passed; the assertions show it reads KEY_remain_use_AI and starts at 3.
        SharedPreferenceIntLiveData(prefs).observeForever { quota += it }

        utils.setSelectedOCRLang("fr")
        // A write to another key, which must not add to labels.
        utils.setSelectedTranslationLang("de")
        prefs.edit().putInt("KEY_remain_use_AI", 2).apply()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("en", "fr"), labels)
        assertEquals(listOf(3, 2), quota)
    }
}
