/*
 * Fixed list of interface languages. Each entry pairs a display-name string, the code that is
 * saved, a flag icon and a Locale built from that same code.
 */
package com.alvolor.all.language.translatealllanguage.datas.enums

import com.cscmobi.trasnlator.aitranslate.translator.R
import java.util.Locale

/**
 * The languages the app's own screens can be shown in. languageName is a string resource with the
 * language's name, shortLanguageName the code saved as the app language, iconFlag a drawable.
 */
enum class Language(
    val languageName: Int,
    val shortLanguageName: String,
    val iconFlag: Int,
    val locale: Locale
) {
    /**
     * Each Locale is built from the same code as its shortLanguageName, so a new or changed entry
     * must use the same code in both places.
     */
    ENGLISH(R.string.language_english, "en", R.drawable.ic_flag_english, Locale("en")),
    VIETNAMESE(R.string.language_vietnamese, "vi", R.drawable.ic_flag_vietnamese, Locale("vi")),
    SPANISH(R.string.language_spanish, "es", R.drawable.ic_flag_spanish, Locale("es")),
    FRENCH(R.string.language_french, "fr", R.drawable.ic_flag_french, Locale("fr")),
    GERMAN(R.string.language_german, "de", R.drawable.ic_flag_german, Locale("de")),
    PORTUGUESE(R.string.language_portuguese, "pt", R.drawable.ic_flag_portuguese, Locale("pt")),
    HINDI(R.string.language_hindi, "hi", R.drawable.ic_flag_hindi, Locale("hi")),
    JAPANESE(R.string.language_japanese, "ja", R.drawable.ic_flag_japanese, Locale("ja"))
}
