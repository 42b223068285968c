/*
 * Builds Retrofit services on a given base URL, each with its own OkHttp client that carries the
 * MyMemory base override.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

import com.alvolor.all.language.translatealllanguage.commons.networks.BaseUrlOverrideInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every call builds a new client and a new Retrofit, so callers keep the service they get, as
 * MicrosoftAzureTranslatorAPI does with lazy. reified T lets create read T's class at the call
 * site.
 */
object RetrofitFactory {

    /**
     * A Retrofit service on baseUrl. Requests under the MyMemory base go to the base the system
     * property "translator.mymemory_url" names, when it is set. Bodies are read with Gson (the
     * field names match the JSON keys).
     */
    inline fun <reified T> apiService(baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        BaseUrlOverrideInterceptor(APIs.MY_MEMORY_BASE_API_URL, "translator.mymemory_url")
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(T::class.java)
}
