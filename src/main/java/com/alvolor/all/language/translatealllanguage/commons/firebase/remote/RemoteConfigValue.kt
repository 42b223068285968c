/*
 * Gathers remotely configured settings into one singleton, with each property delegated to a, b or
 * c along with a string key. String properties pass values such as "native", "banner" or
 * "collapsible" beside their keys. Boolean properties act as switches for individual placements,
 * and Int properties carry interval and refresh numbers. The lower block re-exposes many of these
 * under camelCase names or as functions; those getters hold no state and read the delegated
 * property on every call.
 */
package com.alvolor.all.language.translatealllanguage.commons.firebase.remote

import com.chibatching.remotekonfig.KonfigModel
import com.chibatching.remotekonfig.a
import com.chibatching.remotekonfig.b
import com.chibatching.remotekonfig.c

object RemoteConfigValue : KonfigModel {
    /**
     * Property names and keys often differ: this property passes "bottom_language", and
     * bottom_ads_main below passes "bottom_home".
     */
    val bottom_ads_language by c("bottom_language", "native")
    val bottom_ads_onboarding by c("bottom_ads_onboarding", "native")
    /**
     * This is the only placement that passes "collapsible"; bottomHomeAds reads it.
     */
    val bottom_ads_main by c("bottom_home", "collapsible")
    val center_ads_main by c("center_home", "native")
    val bottom_ads_history by c("bottom_history", "native")
    val bottom_ads_favourite by c("bottom_favourite", "native")
    val bottom_ads_menu_app by c("bottom_menuapp", "native")
    /**
     * Like the conversation and camera slots, this one passes "banner" where most others pass
     * "native".
     */
    val bottom_ads_translate by c("bottom_translate", "banner")
    val center_ads_translate by c("center_translate", "native")
    val bottom_ads_select_language by c("bottom_select_language", "native")
    val bottom_ads_conversation by c("bottom_conversation", "banner")
    val bottom_ads_camera by c("bottom_camera", "banner")
    val bottom_ads_crop_image by c("bottom_crop_image", "native")
    val bottom_select_assistant by c("bottom_select_assistant", "native")
    /**
     * Boolean switches pass only a key, with no second argument.
     */
    val ads_full_onboarding: Boolean by a(
        "full_onboarding"
    )

    val ads_inter_main: Boolean by a(
        "inter_main"
    )

    val ads_inter_select_language: Boolean by a(
        "inter_select_language"
    )
    val ads_inter_history: Boolean by a(
        "inter_history"
    )

    /**
     * This property shares the "inter_back" key with inter_back below, and isInterBackEnabled
     * reads that other property, not this one.
     */
    val ads_inter_back: Boolean by a(
        "inter_back"
    )

    /**
     * Int settings pass a key and a number: 15 here, then 8, 30 and 10 for the three refresh
     * times.
     */
    val interval_inter: Int by b(
        "time_interval_inter",
        15
    )

    val resume_open_app: Boolean by a(
        "resume_open_app"
    )

    val banner_splash: Boolean by a(
        "banner_splash"
    )

    val inter_splash_high: Boolean by a(
        "inter_splash_high"
    )



    val inter_splash: Boolean by a(
        "inter_splash"
    )

    val native_language_high: Boolean by a("native_language_high")
    val native_language: Boolean by a("native_language")
    val native_onboarding_1: Boolean by a("native_onboarding_1")
    val native_onboarding_full: Boolean by a("native_onboarding_full")

    val native_onboarding_3: Boolean by a("native_onboarding_3")
    val native_assistant: Boolean by a("native_assistant")
    val native_onboarding_full_1: Boolean by a("native_onboarding_full_1")
    val native_onboarding_full_2: Boolean by a("native_onboarding_full_2")
    val native_full_choose_translate_mode: Boolean by a("native_full_choose_translate_mode")
    val inter_all: Boolean by a("inter_all")

    val inter_back: Boolean by a("inter_back")

    /**
     * The key is "reward_crop_image", without the ads_ prefix that the property name carries.
     */
    val ads_reward_crop_image: Boolean by a("reward_crop_image")

    /**
     * No camelCase alias below reads time_refresh_banner, unlike the collapsible and native
     * refresh times.
     */
    val time_refresh_banner: Int by b(
        "time_refresh_banner", 8
    )
    val time_refresh_collapsible: Int by b(
        "time_refresh_collapsible", 30
    )

    val time_refresh_native: Int by b(
        "time_refresh_native", 10
    )

    /**
     * Only url_privacy gets an alias below; url_more_app is read under its own name.
     */
    val url_privacy by c("url_privacy", "https://company.example/privacy.html")
    val url_more_app by c("url_more_app", "https://developer.example/privacy.htm")

    /*
     * The names the screens read, each backed by the value above that holds its key and default.
     */
    val bottomHomeAds: String get() = bottom_ads_main
    val bottomHistoryAds: String get() = bottom_ads_history
    val bottomFavouriteAds: String get() = bottom_ads_favourite
    val bottomMenuAppAds: String get() = bottom_ads_menu_app
    val bottomTranslateAds: String get() = bottom_ads_translate
    val centerTranslateAds: String get() = center_ads_translate
    val bottomSelectLanguageAds: String get() = bottom_ads_select_language
    val bottomConversationAds: String get() = bottom_ads_conversation
    val bottomCameraAds: String get() = bottom_ads_camera
    val bottomCropImageAds: String get() = bottom_ads_crop_image
    val bottomSelectAssistant: String get() = bottom_select_assistant

    /**
     * These are function forms of three switches, and each reads its property at call time.
     */
    fun isInterMainEnabled(): Boolean = ads_inter_main
    fun isInterSelectLanguageEnabled(): Boolean = ads_inter_select_language
    fun isInterBackEnabled(): Boolean = inter_back

    val timeIntervalInter: Int get() = interval_inter
    val resumeOpenApp: Boolean get() = resume_open_app
    val interSplashHigh: Boolean get() = inter_splash_high
    val interSplash: Boolean get() = inter_splash
    val nativeLanguageHigh: Boolean get() = native_language_high
    val nativeLanguage: Boolean get() = native_language
    val nativeOnboarding1: Boolean get() = native_onboarding_1
    val nativeOnboarding3: Boolean get() = native_onboarding_3
    val nativeAssistant: Boolean get() = native_assistant
    val nativeOnboardingFull1: Boolean get() = native_onboarding_full_1
    val nativeOnboardingFull2: Boolean get() = native_onboarding_full_2
    val nativeFullChooseTranslateMode: Boolean get() = native_full_choose_translate_mode
    val timeRefreshCollapsible: Int get() = time_refresh_collapsible
    val timeRefreshNative: Int get() = time_refresh_native
    val urlPrivacy: String get() = url_privacy
}
