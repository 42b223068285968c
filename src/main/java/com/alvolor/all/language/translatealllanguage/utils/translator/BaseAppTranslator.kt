package com.alvolor.all.language.translatealllanguage.utils.translator

/**
 * The base type of the app's translators, under the name some code uses.
 */
typealias BaseAppTranslator = Translator
