/*
 * Translates text through MyMemory by calling the lazily built Retrofit service and wrapping the
 * outcome in a Result. Failures carry a message: an HTTP error, a null body, or a body whose
 * status is not successful. Only a successful body yields its translated text. Exceptions thrown
 * by the call itself still propagate to the caller.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.utils.Logger

object MyMemoryTranslatorAPI {

    private val logger by lazy {
        Logger("MMTranslatorAPI")
    }

    private val apiService by lazy {
        RetrofitFactory.apiService<MyMemoryAPIService>(APIs.MY_MEMORY_BASE_API_URL)
    }

    suspend fun translate(
        text: String,
        from: String,
        to: String,
        email: String?,
    ): Result<String?> {
        SLog.log("override suspend fun translate MyMemoryTranslatorAPI")
        logger.log("Start translate, text: $text, from: $from, to: $to")
        // The language pair is the two codes joined by a pipe, so from "en" and to "it" sends
        // "en|it".
        val response = apiService.fetchTranslation(
            "$from|$to",
            email,
            text
        )
        logger.log("Translate result: $response")

        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                return if (body.isSuccess) {
                    logger.log("Got translation result: ${body.responseData.translatedText}")
                    Result.success(body.responseData.translatedText)
                } else {
                    Result.failure(Exception("Got response failed status(${body.responseStatus}), quota finished: ${body.quotaFinished}, detail: ${body.responseDetails}"))
                }
            }
            return Result.failure(IllegalStateException("Got null body"))
        } else {
            // The error body is read once into the message, and is printed as null when absent.
            return Result.failure(IllegalStateException("API failed(${response.raw().code}): ${response.errorBody()?.string()}"))
        }

    }
}
