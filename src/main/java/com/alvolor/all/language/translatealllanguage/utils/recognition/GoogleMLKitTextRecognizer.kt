/*
 * Recognises text in a bitmap with ML Kit's Latin recogniser and lists the languages it offers.
 * recognize turns ML Kit's Task callbacks into a suspend call and flattens text blocks into lines.
 * recognitionLanguages builds the language list from a fixed code table.
 */
package com.alvolor.all.language.translatealllanguage.utils.recognition

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Text recognition with ML Kit's on-device Latin-script recogniser; its languages need no download.
 */
class GoogleMLKitTextRecognizer : TextRecognizer() {

    /**
     * Created on the first recognition and reused for later calls.
     */
    private val client by lazy { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }

    /**
     * The image is passed with rotation 0, so the bitmap must already be upright; lang is used
     * only to label the result.
     */
    override suspend fun recognize(lang: RecognitionLanguage, bitmap: Bitmap): RecognitionResult =
        suspendCoroutine { continuation ->
            client.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener { text ->
                    val lines = text.textBlocks.flatMap { it.lines }
                    // Line texts are joined with newlines in block order. Each line gets its
                    // bounding box as Rect.flattenToString ("left top right bottom"), or an empty
                    // string, so the two lists stay the same length.
                    continuation.resume(
                        RecognitionResult(
                            lang.code,
                            lines.joinToString("\n") { it.text },
                            lines.map { it.boundingBox?.flattenToString().orEmpty() }
                        )
                    )
                }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }

    companion object {
        /**
         * Latin-script languages, each code with the name of Tesseract's data for the same language.
         */
        private val codes = linkedMapOf(
            "en" to "eng", "fr" to "fra", "de" to "deu", "es" to "spa", "it" to "ita",
            "pt" to "por", "vi" to "vie", "id" to "ind", "nl" to "nld", "pl" to "pol",
            "tr" to "tur", "sv" to "swe", "da" to "dan", "fi" to "fin", "ro" to "ron",
            "cs" to "ces", "hu" to "hun", "ms" to "msa",
        )

        /**
         * Follows the linked map's order; each name is the code's English display name, so "de"
         * gives German.
         */
        internal fun recognitionLanguages(): List<RecognitionLanguage> = codes.map { (code, tessCode) ->
            RecognitionLanguage(
                code = code,
                name = Locale(code).getDisplayLanguage(Locale.ENGLISH),
                providerType = TextRecognitionProviderType.GoogleMLKit,
                tessDataCode = tessCode,
            )
        }
    }
}
