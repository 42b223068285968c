/*
 * Lists the engines that can read text from an image, each with its saved id.
 */
package com.alvolor.all.language.translatealllanguage.utils.recognition

/**
 * The engines that can read text from an image. id is the value saved as the chosen provider.
 */
enum class TextRecognitionProviderType(val id: String) {
    GoogleMLKit("google_mlkit"),
    Tesseract("tesseract")
}
