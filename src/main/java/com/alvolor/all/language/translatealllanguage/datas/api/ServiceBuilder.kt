package com.alvolor.all.language.translatealllanguage.datas.api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit service of type clazz on baseUrl, with Gson bodies.
 */
fun <T> buildService(baseUrl: String, clazz: Class<T>): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(clazz)
