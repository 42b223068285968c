package com.alvolor.all.language.translatealllanguage.utils.recognition

/**
 * One language a provider can read. code is the ISO 639-1 code the app saves ("en"); tessDataCode
 * names Tesseract's data file ("eng" for eng.traineddata). downloaded is false for a Tesseract
 * language whose data file is not on the device yet.
 */
data class RecognitionLanguage(
    val code: String,
    val name: String,
    val providerType: TextRecognitionProviderType,
    val tessDataCode: String,
    val isSelected: Boolean = false,
    val downloaded: Boolean = true,
    val unrecommended: Boolean = false,
)
