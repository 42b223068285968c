/*
 * Holds one conversation message: the messageOCR text and its language, the translation and its
 * language, the sender, and a time value. The Gson keys match the property names. Every field has
 * a default, so a model can be built empty and then filled in. The sender defaults to ME, and time
 * defaults to zero.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.alvolor.all.language.translatealllanguage.datas.enums.TypeSender

import java.io.Serializable

public data class ConversationModel(
    @Expose @SerializedName("message_id") public var message_id: String = "",
    @Expose @SerializedName("messageOCR") public var messageOCR: String = "",
    @Expose @SerializedName("langOCRSelected") public var langOCRSelected: String = "",
    @Expose @SerializedName("messageTranslation") public var messageTranslation: String = "",
    @Expose @SerializedName("langTranslationSelected") public var langTranslationSelected: String = "",
    @Expose @SerializedName("sender") public var sender: TypeSender = TypeSender.ME,
    @Expose @SerializedName("time") public var time: Long = 0L
): Serializable
