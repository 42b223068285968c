/*
 * Wraps a single SharedPreferences store with typed accessors for the app's settings: language
 * choices, translation mode, purchase and first-open flags, an access time and counter, and a few
 * UI toggles. Every read supplies a default, so an unset key yields a value rather than null, and
 * every write goes through edit() and apply(), which updates the in-memory values at once and
 * saves to disk in the background. Several string settings have both a property setter and a
 * same-named set function, and the purchase flag is readable under several names that all return
 * the same key's value.
 */
package com.sysara.basedevgoogle.commons.preferences

import android.content.SharedPreferences

class SharedPreferenceUtils(val preferences: SharedPreferences) {

    /**
     * These strings are the stored key names; changing one leaves values saved under the old name
     * unread.
     */
    companion object {
        private const val KEY_native_collap_clicked = "key_native_collap_clicked"
        private const val KEY_is_app_purchased = "isAppPurchased"
        private const val KEY_is_second_open_app = "isSecondOpenApp"
        private const val KEY_selectedOCRLang = "KEY_selectedOCRLang"
        private const val KEY_ocr_lang_list = "key_ocr_lang_list"
        private const val KEY_translation_lang_list = "key_translation_lang_list"
        private const val KEY_type_translation_mode = "KEY_type_translation_mode"
        private const val KEY_selectedTranslationLang = "KEY_selectedTranslationLang"
        private const val KEY_selectedLanguageCode = "selectedLanguageCode"
        private const val KEY_is_enable_translate_AI = "KEY_is_enable_translate_AI"
        private const val KEY_access_time = "KEY_access_time"
        private const val KEY_count_per_day = "KEY_count_per_day"
        private const val KEY_key_type = "KEY_key_type"
        private const val KEY_current_OCR_code = "KEY_current_OCR_code"
        private const val KEY_current_translation_code = "KEY_current_translation_code"
        private const val KEY_is_show_rv_select_source_lang = "KEY_is_show_rv_select_source_lang"
        private const val KEY_is_show_native_main = "KEY_is_show_native_main"
    }

    /**
     * getString is declared nullable, so the elvis keeps the property non-null; with no stored
     * value both paths give "en".
     */
    var selectedLanguageCode: String
        get() = preferences.getString(KEY_selectedLanguageCode, "en") ?: "en"
        set(value) = preferences.edit().putString(KEY_selectedLanguageCode, value).apply()


    val isAppPurchased: Boolean get() = preferences.getBoolean(KEY_is_app_purchased, false)
    val isSecondOpenApp: Boolean get() = preferences.getBoolean(KEY_is_second_open_app, false)
    var selectedOCRLang: String
        get() = preferences.getString(KEY_selectedOCRLang, "en") ?: "en"
        /**
         * A plain setter would compile to setSelectedOCRLang(String), the same JVM signature as
         * the function below, so it is renamed and delegates there, keeping one write path.
         */
        @JvmName("assignSelectedOCRLang") set(value) = setSelectedOCRLang(value)
    val ocrLangList: String get() = preferences.getString(KEY_ocr_lang_list, "") ?: ""
    fun setTranslationLangList(value: String) {
        val editor = preferences.edit()
        editor.putString(KEY_translation_lang_list, value)
        editor.apply()
    }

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

    var translationMode: String get() = preferences.getString(KEY_type_translation_mode, "") ?: ""
        /**
         * Renamed for the same reason, to avoid clashing with setTranslationMode.
         */
        @JvmName("assignTranslationMode") set(value) = setTranslationMode(value)
    /**
     * With no stored value this falls back to the app language read at call time: if
     * selectedLanguageCode is "fr" it returns "fr", and if neither key is stored it returns "en".
     */
    var selectedTranslationLang: String
        get() = preferences.getString(
            KEY_selectedTranslationLang,
            selectedLanguageCode
        ) ?: selectedLanguageCode
        @JvmName("assignSelectedTranslationLang") set(value) = setSelectedTranslationLang(value)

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


    /**
     * The premium gate: the purchase flag, which nothing in the app sets.
     */
    @JvmName("isPremiumValue")
    fun isPremium(): Boolean = isAppPurchased

    /**
     * The translation language list as JSON; an empty string means no list has been saved.
     */
    val translationLangList: String
        get() = preferences.getString(KEY_translation_lang_list, "") ?: ""

    /**
     * True once an app language has been saved.
     */
    fun isLanguageSelected(): Boolean = preferences.contains(KEY_selectedLanguageCode)

    /**
     * With nothing stored, isSecondOpenApp is false, so a fresh install reports a first open.
     */
    fun isFirstOpen(): Boolean = !isSecondOpenApp

    /**
     * Reads any key not wrapped here, with the caller's default.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    /**
     * Whether the splash preloads the home native ad; true until set otherwise.
     */
    fun isShowNativeMain(): Boolean = preferences.getBoolean(KEY_is_show_native_main, true)

    /**
     * Defaults to true, so AI translation counts as enabled until false is stored.
     */
    val isEnableTranslateAI: Boolean
        get() = preferences.getBoolean(KEY_is_enable_translate_AI, true)

    /**
     * Time (ms) of the last switch to online translation, and how many switches were counted.
     */
    var accessTime: Long
        get() = preferences.getLong(KEY_access_time, 0L)
        set(value) = preferences.edit().putLong(KEY_access_time, value).apply()
    /**
     * The setter stores exactly what it is given; any incrementing or resetting is up to the
     * caller.
     */
    var countPerDay: Int
        get() = preferences.getInt(KEY_count_per_day, 0)
        set(value) = preferences.edit().putInt(KEY_count_per_day, value).apply()
    /**
     * 0 when never written.
     */
    var keyType: Int
        get() = preferences.getInt(KEY_key_type, 0)
        set(value) = preferences.edit().putInt(KEY_key_type, value).apply()

    /**
     * Which side of the conversation ("0" guest, "1" me) the language screen is choosing for.
     */
    var currentOCRCode: String
        get() = preferences.getString(KEY_current_OCR_code, "") ?: ""
        set(value) = preferences.edit().putString(KEY_current_OCR_code, value).apply()
    var currentTranslationCode: String
        get() = preferences.getString(KEY_current_translation_code, "") ?: ""
        set(value) = preferences.edit().putString(KEY_current_translation_code, value).apply()
    /**
     * False until written.
     */
    var isShowRvSelectSourceLang: Boolean
        get() = preferences.getBoolean(KEY_is_show_rv_select_source_lang, false)
        set(value) = preferences.edit().putBoolean(KEY_is_show_rv_select_source_lang, value).apply()

    // Other names the purchase checks and the AI quota read under.
    val sharedPreferences: SharedPreferences get() = preferences
    /**
     * This property's JVM getter is isPremium(), which is why the isPremium function above carries
     * the JVM name isPremiumValue.
     */
    val isPremium: Boolean get() = isAppPurchased
    fun isAdFree(): Boolean = isAppPurchased
    fun isPurchased(): Boolean = isAppPurchased
    /**
     * Needed because the isAppPurchased property already compiles to a JVM isAppPurchased()
     * getter.
     */
    @JvmName("isAppPurchasedValue")
    fun isAppPurchased(): Boolean = isAppPurchased
}
