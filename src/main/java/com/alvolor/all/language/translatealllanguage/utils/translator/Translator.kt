/*
 * Defines what every translation provider offers: translating between codes or between the saved
 * languages, listing target languages, and checking or downloading on-device models. The default
 * members read the favourite and target languages from the base library's preferences. The
 * companion maps a key or provider type to its one implementation.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator

import com.alvolor.all.language.translatealllanguage.utils.normalizeLangCode
import com.alvolor.all.language.translatealllanguage.utils.translator.googlemlkit.GoogleMLKitTranslator
import com.sysara.basedevgoogle.commons.koin.DIComponent
import kotlinx.coroutines.CoroutineScope

/**
 * A translation provider. The source language is the saved OCR language, the target the saved
 * translation language (both in the base library's preferences).
 */
interface Translator {

    fun getType(): TranslationProviderType

    fun getProviderId(): String?

    suspend fun translate(text: String, sourceLang: String, targetLang: String): TranslationResult

    /** Translates from the saved source language into the saved target language. */
    suspend fun translateText(text: String): TranslationResult

    suspend fun supportedLanguages(): List<TranslationLanguage>

    fun getSourceLanguage(): String

    /**
     * True when the models for the saved languages are on the device. Otherwise their download is
     * started in scope and false is returned.
     */
    suspend fun checkModels(scope: CoroutineScope): Boolean

    /**
     * Downloads the missing models for the saved languages, then calls callback with true, or
     * with false on a failure.
     */
    suspend fun downloadModels(callback: (Boolean) -> Unit)

    /** Whether the provider can be used on this device. */
    fun isSupported(): Boolean = true

    /** A message shown when the provider offers no languages. */
    fun getHint(): String = ""

    /** The OCR language code last saved as favourite ("en" until one is). */
    val codeLanguageFavoriteLast: String
        get() = DIComponent().sharedPreferenceUtils.preferences.getString("KEY_favoriteOCRLang", "en") ?: "en"

    /**
     * The code in codes that matches the saved target language (compared after normalising both),
     * else "en" when present, else the first code.
     */
    fun selectedLanguageCode(codes: Array<String>): String {
        // Both sides are normalised before comparing. With codes ["fr", "en"] and no match the
        // result is "en"; with no codes at all it is the normalised saved code.
        val saved = normalizeLangCode(DIComponent().sharedPreferenceUtils.selectedTranslationLang)
        return codes.firstOrNull { normalizeLangCode(it) == saved }
            ?: codes.firstOrNull { it == "en" }
            ?: codes.firstOrNull()
            ?: saved
    }

    companion object {
        val defaultKey: String = TranslationProviderType.GoogleMLKit.key

        /**
         * An unknown key falls through fromKey to Google ML Kit.
         */
        fun getInstance(key: String = defaultKey): Translator = forType(TranslationProviderType.fromKey(key))

        /**
         * This when is exhaustive over the enum, so a new provider type will not compile until it
         * gets a branch here.
         */
        fun forType(providerType: TranslationProviderType): Translator = when (providerType) {
            TranslationProviderType.GoogleMLKit -> GoogleMLKitTranslator
        }
    }
}
