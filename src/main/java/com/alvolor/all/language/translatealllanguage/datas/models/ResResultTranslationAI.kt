/*
 * Holds one translation result, mapping the snake_case JSON keys translated_text, source_text and
 * target_language onto same-named fields.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to an empty string.
 */
data class ResResultTranslationAI(
    @Expose
    @SerializedName("translated_text")
    var translated_text: String = "",

    @Expose
    @SerializedName("source_text")
    var source_text: String = "",

    @Expose
    @SerializedName("target_language")
    var target_language: String = ""
) : Serializable
