/*
 * Builds two RetrofitService clients for the same translation host, using Gson conversion and a
 * coroutine call adapter. In each OkHttp client, the header interceptor runs before the body
 * logger, so the logs show any headers that interceptor adds. The AI client is made from the same
 * kind of client, with 180-second timeouts added. Both services are built eagerly when the object
 * is first accessed.
 */
package com.alvolor.all.language.translatealllanguage.commons.networks

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public object RetrofitHelper {

    private fun createHttpClient(baseInterceptor: Interceptor): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(baseInterceptor)
        httpClient.addInterceptor(logging)
        return httpClient.build()
    }

    private fun buildRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl("https://translate-api.example")
            client(client)
            addConverterFactory(GsonConverterFactory.create(Gson()))
            addCallAdapterFactory(CoroutineCallAdapterFactory())
        }.build()
    }

    public val gsmService: RetrofitService =
        buildRetrofit(createHttpClient(GSMServiceInterceptor)).create(RetrofitService::class.java)

    public val aiService: RetrofitService =
        buildRetrofit(createHttpClient(AIServiceInterceptor).newBuilder().apply {
            readTimeout(180, TimeUnit.SECONDS)
            writeTimeout(180, TimeUnit.SECONDS)
            connectTimeout(180, TimeUnit.SECONDS)
        }.build()).create(RetrofitService::class.java)


}
