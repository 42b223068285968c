/*
 * Holds one history entry that pairs recognized text and its translation with their selected
 * languages, an image path, a time value and an Int favorite flag. Gson reads and writes it under
 * the listed JSON keys, and it also supports Java serialization.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sysara.basedevgoogle.ads.utils.TypeItem
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson can use it, and
 * keys missing from the JSON keep their defaults: a missing isFavorite stays 0.
 */
data class HistoryModel(
    @Expose
    @SerializedName("id")
    var id: String = "",
    @Expose
    @SerializedName("time")
    var time: Long = 0,
    @Expose
    @SerializedName("messageOCR")
    var messageOCR: String = "",
    @Expose
    @SerializedName("langOCRSelected")
    var langOCRSelected: String = "",
    @Expose
    @SerializedName("messageTranslation")
    var messageTranslation: String = "",
    @Expose
    @SerializedName("langTranslationSelected")
    var langTranslationSelected: String = "",
    @Expose
    @SerializedName("pathImage")
    var pathImage: String = "",
    @Expose
    @SerializedName("type")
    var type: Int = 1,
    @Expose
    @SerializedName("typeItem")
    var typeItem: TypeItem = TypeItem.ITEM,
    @Expose
    @SerializedName("isFavorite")
    var isFavorite: Int = 0,
) : Serializable
