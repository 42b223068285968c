/*
 * Turns any language code or tag into the bare language code used for ML Kit translation.
 */
package com.alvolor.all.language.translatealllanguage.utils

import java.util.Locale

/**
 * Reduces a language code or tag to the bare lower-case language part that ML Kit's
 * TranslateLanguage.fromLanguageTag takes: "en-US" and "en_GB" give "en", "pt-BR" gives "pt".
 * Chinese keeps "zh" (ML Kit has one Chinese model). Hebrew's and Indonesian's old codes map to the
 * current ones ("iw" → "he", "in" → "id").
 */
fun normalizeLangCode(code: String): String {
    // A code with no '-' or '_' is kept whole and only lower-cased; for example " EN " gives "en".
    val language = code.trim().replace('_', '-').substringBefore('-').lowercase(Locale.ROOT)
    // "ji" is one more old code, mapped to Yiddish's "yi".
    return when (language) {
        "iw" -> "he"
        "in" -> "id"
        "ji" -> "yi"
        else -> language
    }
}

