package com.alvolor.all.language.translatealllanguage;

public final class BuildConfig {
    /**
     * Base URLs of the app's API hosts. Each is a setting: the system property named beside it
     * replaces the default (runs and tests point it at a server on 127.0.0.1).
     */
    public static final String BASE_URL_1 = System.getProperty("translator.base_url_1", "https://translate-api.example/");
    public static final String BASE_URL_SECOND = System.getProperty("translator.base_url_second", "https://translate-api.example/");
    public static final String BASE_URL_THIRD = System.getProperty("translator.base_url_third", "https://translate-api.example/");
    public static final String BASE_URL_FOURTH = System.getProperty("translator.base_url_fourth", "https://translate-api.example/");
}
