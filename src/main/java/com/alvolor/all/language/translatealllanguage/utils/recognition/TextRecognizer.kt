/*
 * Declares the recognizer contract. Its companion holds a per-provider recognizer cache and an
 * all-provider language list that is built on demand.
 */
package com.alvolor.all.language.translatealllanguage.utils.recognition

import android.graphics.Bitmap

/**
 * Reads the text of a bitmap in one language. The companion lists the languages of every provider.
 */
abstract class TextRecognizer {

    abstract suspend fun recognize(lang: RecognitionLanguage, bitmap: Bitmap): RecognitionResult

    companion object {
        /**
         * One recognizer per provider, created on first use by the screen that needs it.
         */
        val cache: MutableMap<TextRecognitionProviderType, TextRecognizer> = mutableMapOf()

        /**
         * The list languages() last built; emptying it makes the next call look again (for
         * example after a Tesseract data file has been downloaded).
         */
        @Volatile
        var cachedLanguages: List<RecognitionLanguage> = emptyList()

        /**
         * Every provider's languages, built fresh: ML Kit's first, then Tesseract's with their
         * downloaded state read from the data folder.
         */
        fun supportedLanguages(): List<RecognitionLanguage> =
            GoogleMLKitTextRecognizer.recognitionLanguages() + TesseractTextRecognizer.recognitionLanguages()

        fun languages(): List<RecognitionLanguage> {
            // The field is read once into a local, so the emptiness check and the return use the
            // same list even if another thread empties the field in between.
            val cached = cachedLanguages
            if (cached.isNotEmpty()) return cached
            // An empty result is stored as it is. Since empty means not built, every call rebuilds
            // the list until some provider offers a language.
            return supportedLanguages().also { cachedLanguages = it }
        }
    }
}
