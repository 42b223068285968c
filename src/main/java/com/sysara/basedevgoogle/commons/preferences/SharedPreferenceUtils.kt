package com.sysara.basedevgoogle.commons.preferences

import android.content.SharedPreferences

/**
 * Getters read the preferences on every access. Setters use apply(), which updates memory at once
 * and writes to disk asynchronously.
 */
class SharedPreferenceUtils(private val preferences: SharedPreferences) {

    companion object {
        /**
         * These strings are the stored key names. Renaming one orphans values already saved under
         * it.
         */
        private const val KEY_native_collap_clicked = "key_native_collap_clicked"
        private const val KEY_is_app_purchased = "isAppPurchased"
        private const val KEY_is_second_open_app = "isSecondOpenApp"
        private const val KEY_selectedOCRLang = "KEY_selectedOCRLang"
        private const val KEY_ocr_lang_list = "key_ocr_lang_list"
        private const val KEY_translation_lang_list = "key_translation_lang_list"
        private const val KEY_type_translation_mode = "KEY_type_translation_mode"
        private const val KEY_selectedTranslationLang = "KEY_selectedTranslationLang"
        private const val KEY_selectedLanguageCode = "selectedLanguageCode"
    }

    /**
     * The default already covers an absent key. The elvis only narrows the platform type to
     * non-null.
     */
    val selectedLanguageCode: String
        get() = preferences.getString(KEY_selectedLanguageCode, "en") ?: "en"


    val isAppPurchased: Boolean get() = preferences.getBoolean(KEY_is_app_purchased, false)
    val isSecondOpenApp: Boolean get() = preferences.getBoolean(KEY_is_second_open_app, false)
    val selectedOCRLang: String
        get() = preferences.getString(KEY_selectedOCRLang, "en") ?: "en"
    /**
     * An empty string means no list has been saved.
     */
    val ocrLangList: String get() = preferences.getString(KEY_ocr_lang_list, "") ?: ""
    fun setTranslationLangList(value: String) {
        val editor = preferences.edit()
        editor.putString(KEY_translation_lang_list, value)
        editor.apply()
    }

    /**
     * This only ever stores true. Nothing here resets the flag.
     */
    fun setNativeCollapClicked() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_native_collap_clicked, true)
        editor.apply()
    }

    fun setSelectedOCRLang(value: String) {
        val editor = preferences.edit()
        editor.putString(KEY_selectedOCRLang, value)
        editor.apply()
    }

    /**
     * An empty string means no mode has been set.
     */
    val translationMode: String get() = preferences.getString(KEY_type_translation_mode, "") ?: ""
    /**
     * Until one is saved, this follows selectedLanguageCode, so a fresh install yields "en".
     */
    val selectedTranslationLang: String
        get() = preferences.getString(
            KEY_selectedTranslationLang,
            selectedLanguageCode
        ) ?: selectedLanguageCode

    fun setSelectedTranslationLang(value: String) {
        val editor = preferences.edit()
        editor.putString(KEY_selectedTranslationLang, value)
        editor.apply()
    }


    fun setTranslationMode(value: String) {
        val editor = preferences.edit()
        editor.putString(KEY_type_translation_mode, value)
        editor.apply()
    }

}
