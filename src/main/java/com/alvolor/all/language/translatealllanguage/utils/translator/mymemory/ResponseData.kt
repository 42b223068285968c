/*
 * Holds the translated text and the optional match value from a MyMemory response, mapped by
 * Moshi.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ResponseData(
    @Json(name = "translatedText") val translatedText: String,
    @Json(name = "match") val match: Float?
) {
}
