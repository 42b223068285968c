/*
 * Describes the Azure translate call for Retrofit, with request and reply types whose fields are
 * named for Gson.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.azure

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Microsoft Azure Translator text API (v3), relative to its base URL. A null key omits the
 * key header.
 */
interface MicrosoftAzureAPIService {

    /**
     * from and to become query parameters. The body is a JSON array of {"Text": ...} objects, and
     * the reply has one item per text, each with its translations.
     */
    @POST("translate?api-version=3.0")
    suspend fun translate(
        @Header("Ocp-Apim-Subscription-Key") key: String?,
        @Query("from") from: String,
        @Query("to") to: String,
        @Body texts: List<TextItem>
    ): Response<List<TranslateItem>>

    data class TextItem(@SerializedName("Text") val text: String)

    data class TranslateItem(@SerializedName("translations") val translations: List<Translation>)

    data class Translation(@SerializedName("text") val text: String, @SerializedName("to") val to: String)
}
