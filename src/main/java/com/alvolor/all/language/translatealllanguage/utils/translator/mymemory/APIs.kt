/*
 * Keeps the MyMemory base URL that the services and the base-override interceptor share as one
 * constant.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

object APIs {
    /**
     * Base of the MyMemory API. MyMemoryAPIService names its absolute URL under it; the system
     * property "translator.mymemory_url" replaces this base for every request (see RetrofitFactory).
     */
    const val MY_MEMORY_BASE_API_URL = "https://api.mymemory.translated.net/"
}
