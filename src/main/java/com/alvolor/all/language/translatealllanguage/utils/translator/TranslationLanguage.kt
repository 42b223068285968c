package com.alvolor.all.language.translatealllanguage.utils.translator

/**
 * A language a translator can translate into. isSelected marks the saved target language.
 */
data class TranslationLanguage(
    val code: String,
    val name: String,
    val isSelected: Boolean = false,
    val favorite: Boolean = false,
)
