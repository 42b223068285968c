// Stand-in for ML Kit Translate (com.google.mlkit:translate): the language codes ML Kit
// translation supports (BCP-47 primary tags) and the lookup of a tag among them.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TranslateLanguage {
    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The supported code for a language tag ("pt-BR" gives "pt"), or null when it is not supported. */
    public static String fromLanguageTag(String languageTag) {
        if (languageTag == null) return null;
        String code = languageTag.trim().toLowerCase(Locale.ROOT).split("[-_]")[0];
        return ALL.contains(code) ? code : null;
    }
}
