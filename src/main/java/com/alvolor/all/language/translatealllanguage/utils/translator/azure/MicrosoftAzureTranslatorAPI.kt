/*
 * Sends one text to Azure and wraps the outcome in a Result.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.azure

import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.translator.mymemory.RetrofitFactory

/**
 * Translates text through the Microsoft Azure Translator API. Its base URL is a setting: the system
 * property "translator.azure_url" replaces the default.
 */
object MicrosoftAzureTranslatorAPI {

    val baseUrl: String
        get() = System.getProperty("translator.azure_url") ?: "https://api.cognitive.microsofttranslator.com/"

    private val logger by lazy {
        Logger("AzureTranslatorAPI")
    }

    /**
     * The service is built lazily on the first translate, so baseUrl and its system property are
     * read only then. A later change to the property has no effect.
     */
    private val apiService by lazy {
        RetrofitFactory.apiService<MicrosoftAzureAPIService>(baseUrl)
    }

    /**
     * The translation of text from one language code to another, or a failure holding a
     * MicrosoftAzureTranslator.Error with the reply's status.
     */
    suspend fun translate(text: String, from: String, to: String, key: String?): Result<String?> {
        logger.log("Start translate, text: $text, from: $from, to: $to")
        val response = apiService.translate(key, from, to, listOf(MicrosoftAzureAPIService.TextItem(text)))
        if (!response.isSuccessful) {
            // A non-2xx reply becomes a failure whose message holds the status and the error body,
            // such as "API failed(401): ...".
            return Result.failure(MicrosoftAzureTranslator.Error("API failed(${response.code()}): ${response.errorBody()?.string()}"))
        }
        // Only the first translation of the first item is returned; an empty body or an empty list
        // gives success with null.
        return Result.success(response.body()?.firstOrNull()?.translations?.firstOrNull()?.text)
    }
}
