package com.alvolor.all.language.translatealllanguage.utils.translator.utils

/**
 * Helpers for the translators. Only its logger tag is used in the tree.
 */
object TranslatorUtils
