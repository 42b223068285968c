package com.alvolor.all.language.translatealllanguage.datas.api

import com.alvolor.all.language.translatealllanguage.BuildConfig

/**
 * Each client is built lazily on first access, so buildService runs at most once per URL and never
 * for an unused one.
 */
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
}
