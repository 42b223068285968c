/*
 * Names the translation engines by the key callers pass, and any unmatched key falls back to
 * Google ML Kit.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator

/**
 * The translation engines. key is the name callers pass to pick one ("google_ml_kit").
 */
enum class TranslationProviderType(val key: String) {
    GoogleMLKit("google_ml_kit");

    companion object {
        /**
         * The provider with this key; an unknown key gives Google ML Kit.
         */
        fun fromKey(key: String): TranslationProviderType =
            entries.firstOrNull { it.key == key } ?: GoogleMLKit
    }
}
