/*
 * Process-wide holders. The context is read from the Application on each access, while the logger,
 * HTTP client and Retrofit are each built once on first use and then shared.
 */
package com.alvolor.all.language.translatealllanguage.utils

import android.content.Context
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.ServiceProvider

/**
 * App-wide access to the application context and a shared logger, for code with no Context of its
 * own (view models, translators, repositories).
 */
object Utils {

    /**
     * The running Application's context; valid once TranslateLanguageApp.onCreate has started.
     */
    val appContext: Context
        get() = TranslateLanguageApp.instance.applicationContext

    /**
     * Tagged with this object's name, not its callers', so every line logged through it carries
     * the tag Utils.
     */
    val logger: Logger by lazy { Logger("Utils") }

    /**
     * The shared HTTP client (ServiceProvider 10: logs whole requests and responses).
     */
    val client: Lazy<OkHttpClient> = lazy { ServiceProvider(10).invoke() as OkHttpClient }

    /**
     * The shared Retrofit over [client] (ServiceProvider 11). Its base is a placeholder: the services
     * created from it name absolute URLs.
     */
    val retrofit: Retrofit by lazy { ServiceProvider(11).invoke() as Retrofit }
}
