/*
 * Holds a response envelope that Gson maps from the JSON keys code, success, message and data;
 * data stays a raw string.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ResBodyData(
    @Expose
    @SerializedName("code")
    var code: Int = 0,

    @Expose
    @SerializedName("success")
    var success: Boolean = false,

    @Expose
    @SerializedName("message")
    var message: String = "",

    @Expose
    @SerializedName("data")
    var data: String = ""
) : Serializable
