/*
 * App-wide constants and two computed settings. The API base address is read on each access, so a
 * system property can redirect it. The text-recognition provider is resolved from the stored id on
 * each read.
 */
package com.alvolor.all.language.translatealllanguage.utils

import com.alvolor.all.language.translatealllanguage.utils.pref.AppPref
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType

/**
 * An unknown or stale stored provider id makes textRecognitionProvider fall back to ML Kit rather
 * than fail.
 */
object Constants {

    /**
     * Base of the AI translation API. The system property "translator.base_url" replaces it (runs
     * and tests point it at a server on 127.0.0.1).
     */
    val BASE_URL: String
        get() = System.getProperty("translator.base_url") ?: "https://translate-api.example"

    /**
     * Intent extra holding the recognised text for the translator screen (the key
     * ResultTranslateActivity reads).
     */
    const val INTENT_TEXT_TO_RESULT_TRANSLATE = "data_intent_result_ocr"

    /**
     * The provider of the OCR language picked last (AppPref.ocrProviderId), ML Kit by default.
     */
    val textRecognitionProvider: TextRecognitionProviderType
        get() = TextRecognitionProviderType.entries.firstOrNull { it.id == AppPref.ocrProviderId }
            ?: TextRecognitionProviderType.GoogleMLKit
}
