/*
 * Declares one streaming GET that fetches a language's trained-data file from an absolute URL. The
 * body is read without being buffered whole in memory.
 */
package com.alvolor.all.language.translatealllanguage.datas.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

public interface TessDataDownloader {
    @Streaming
    @GET("https://github.com/example-user/tessdata/blob/tag/4.0.0/{lang}.traineddata?raw=true")
    public fun downloadTraineddata(@Path("lang") language: String): Call<ResponseBody>
}
