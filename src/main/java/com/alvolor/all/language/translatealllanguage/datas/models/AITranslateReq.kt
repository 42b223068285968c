/*
 * Request body for translation calls. Gson writes these four string fields under their serialized
 * names, and each one defaults to an empty string.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

public data class AITranslateReq(
    @Expose @SerializedName("text") public var text: String = "",
    @Expose @SerializedName("target_language") public var target_language: String = "",
    @Expose @SerializedName("param1") public var param1: String = "",
    @Expose @SerializedName("param2") public var param2: String = "",
): Serializable
