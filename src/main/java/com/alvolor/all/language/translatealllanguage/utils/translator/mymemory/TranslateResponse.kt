/*
 * Maps the MyMemory reply. @Keep stops shrinking from renaming the fields that reflection-based
 * parsing fills.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A MyMemory /get answer. responseStatus is 200 on success; otherwise responseDetails says why.
 */
@Keep
data class TranslateResponse(
    @Json(name = "responseData") val responseData: ResponseData,
    @Json(name = "responseStatus") val responseStatus: Int,
    @Json(name = "responseDetails") val responseDetails: String?,
    @Json(name = "quotaFinished") val quotaFinished: Boolean?,
) {
    /**
     * Only status 200 counts as success: a reply with status 403 gives false, and responseDetails
     * then carries the reason.
     */
    val isSuccess: Boolean
        get() = responseStatus == 200
}
