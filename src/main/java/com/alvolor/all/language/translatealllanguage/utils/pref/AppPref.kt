/*
 * Stores the OCR provider id in a private preferences file and reads the translation choices
 * through the base library, showing both as plain properties.
 */
package com.alvolor.all.language.translatealllanguage.utils.pref

import android.content.Context
import android.content.SharedPreferences
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationProviderType
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import com.sysara.basedevgoogle.commons.koin.DIComponent

/**
 * Settings of the translator and text-recognition parts that the base library's preferences do
 * not hold.
 */
object AppPref {
    /**
     * Key inside the app_pref file; renaming it drops ids already stored, which then read as ML
     * Kit.
     */
    private const val KEY_ocr_provider_id = "KEY_ocr_provider_id"

    /**
     * Looked up on every access; the framework caches the instance per file name, so each lookup
     * is cheap.
     */
    private val preferences: SharedPreferences
        get() = Utils.appContext.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    /**
     * TextRecognitionProviderType.id of the provider whose language was picked last; ML Kit until
     * one is picked.
     */
    var ocrProviderId: String
        get() = preferences.getString(KEY_ocr_provider_id, TextRecognitionProviderType.GoogleMLKit.id)
            ?: TextRecognitionProviderType.GoogleMLKit.id
        set(value) {
            // apply() updates memory at once and writes to disk in the background, so a read right
            // after this sees the new id.
            preferences.edit().putString(KEY_ocr_provider_id, value).apply()
        }

    /**
     * The chosen translation (target) languages: the one saved as KEY_selectedTranslationLang.
     */
    val selectedTranslationLangs: Collection<String>
        get() = setOf(DIComponent().sharedPreferenceUtils.selectedTranslationLang)

    /**
     * The translation provider: only Google ML Kit exists.
     */
    fun getTranslationProviderType(): TranslationProviderType =
        TranslationProviderType.fromKey(Translator.defaultKey)
}
