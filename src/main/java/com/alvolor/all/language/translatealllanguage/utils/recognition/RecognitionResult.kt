package com.alvolor.all.language.translatealllanguage.utils.recognition

import java.io.Serializable

/**
 * The text read from an image: result holds its lines joined by "\n", boundingBoxes one box per
 * line, each as android.graphics.Rect.flattenToString() ("left top right bottom").
 */
data class RecognitionResult(
    val langCode: String,
    val result: String,
    val boundingBoxes: List<String>,
) : Serializable
