/*
 * Three result cases share nullable OCR text and box strings; the second and third add
 * providerType, and only the third adds translatedText.
 */
package com.alvolor.all.language.translatealllanguage.datas.sealeds

/**
 * Being sealed, a when over Result can cover all three cases without an else branch.
 */
sealed class Result {

    data class OCROnly(
        val ocrText: String? = null,
        val boundingBoxes: List<String>? = null
    ): Result()

    data class SourceLangNotSupport(
        val ocrText: String? = null,
        val boundingBoxes: List<String>? = null,
        val providerType: String? = null
    ): Result()

    data class Translated(
        val ocrText: String? = null,
        val boundingBoxes: List<String>? = null,
        val translatedText: String? = null,
        val providerType: String? = null
    ): Result()

}
