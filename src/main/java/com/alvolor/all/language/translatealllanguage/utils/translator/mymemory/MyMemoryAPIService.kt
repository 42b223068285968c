/*
 * Declares the Retrofit call that sends text and a language pair to the MyMemory translation
 * service.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MyMemoryAPIService {

    /**
     * Retrofit uses an absolute URL as given, in place of the base URL.
     */
    @GET("https://api.mymemory.translated.net/get")
    suspend fun fetchTranslation(
        @Query("langpair") langPair: String,
        @Query("de") email: String?,
        @Query("q") query: String
    ): Response<TranslateResponse>


}
