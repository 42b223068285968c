/*
 * Checks SharedPreferenceUtils' defaults on a fresh "test" preferences file: the translation
 * language follows the stored app language until one is chosen, OCR starts at en, and no setter
 * the app uses turns premium or ad-free on.
 */
package com.sysara.basedevgoogle.commons.preferences

import android.content.Context
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceUtilsTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun targetLanguageFollowsAppLanguageUntilChosen() {
        // The app language is stored first; with no translation language chosen, vi is what
        // selectedTranslationLang gives.
        prefs.edit().putString("selectedLanguageCode", "vi").apply()
        val utils = SharedPreferenceUtils(prefs)
        assertEquals("vi", utils.selectedTranslationLang)
        utils.setSelectedTranslationLang("fr")
        assertEquals("fr", utils.selectedTranslationLang)
        assertEquals("en", utils.selectedOCRLang)
    }

    @Test
    fun premiumStaysOffWhateverTheAppStores() {
        val utils = SharedPreferenceUtils(prefs)
        // Off before any write, so the later checks show that no write turns it on.
        assertFalse(utils.isPremium())
        // Every value the app writes through the library.
        utils.selectedLanguageCode = "de"
        utils.setSelectedOCRLang("ja")
        utils.setSelectedTranslationLang("ko")
        utils.setTranslationMode("ai")
        utils.setTranslationLangList("[]")
        utils.setNativeCollapClicked()
        utils.accessTime = 1L
        utils.countPerDay = 2
        utils.keyType = 1
        utils.currentOCRCode = "1"
        utils.currentTranslationCode = "0"
        utils.isShowRvSelectSourceLang = true
        assertFalse(utils.isPremium())
        // Both the isPremium() method and the isPremium property are checked, since each is read
        // separately.
        assertFalse(utils.isPremium)
        assertFalse(utils.isAdFree())
    }
}
