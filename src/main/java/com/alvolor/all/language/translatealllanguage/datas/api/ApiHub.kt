/*
 * Holds lazily built API entry points: four ApiInterface services, each made by buildService from
 * a BuildConfig base URL, plus a Tesseract data downloader and its scratch file. Kotlin's default
 * lazy is synchronized, so each value is built once on first access and then reused, even across
 * threads. The downloader's Retrofit instance is given BaseUrlOverrideInterceptor with the default
 * data prefix and the system property name.
 */
package com.alvolor.all.language.translatealllanguage.datas.api

import com.alvolor.all.language.translatealllanguage.BuildConfig
import com.alvolor.all.language.translatealllanguage.commons.networks.BaseUrlOverrideInterceptor
import com.alvolor.all.language.translatealllanguage.utils.Utils
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public object ApiHub {
    public val apiFirst: ApiInterface by lazy {
        buildService(BuildConfig.BASE_URL_1, ApiInterface::class.java)
    }
    public val apiSecond: ApiInterface by lazy {
        buildService(BuildConfig.BASE_URL_SECOND, ApiInterface::class.java)
    }
    public val apiThird: ApiInterface by lazy {
        buildService(BuildConfig.BASE_URL_THIRD, ApiInterface::class.java)
    }
    public val apiFourth: ApiInterface by lazy {
        buildService(BuildConfig.BASE_URL_FOURTH, ApiInterface::class.java)
    }

    /**
     * Downloads Tesseract data files. TessDataDownloader names their absolute URL; the system
     * property "translator.tessdata_url" replaces its host and folder.
     */
    public val tessDataDownloader: Lazy<TessDataDownloader> = lazy {
        // Retrofit needs a base URL even when an endpoint is absolute. The only endpoint here is
        // absolute, so localhost just satisfies the builder.
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        BaseUrlOverrideInterceptor(
                            "https://github.com/example-user/tessdata/blob/tag/4.0.0/",
                            "translator.tessdata_url"
                        )
                    )
                    .build()
            )
            .build()
            .create(TessDataDownloader::class.java)
    }

    /**
     * Scratch file for a data download, in the app's cache folder.
     */
    public val tempTessDataFile: Lazy<File> = lazy {
        // Every download uses this same file name in the cache folder, so downloads share one
        // path.
        File(Utils.appContext.cacheDir, "tess_data_tmp")
    }
}
