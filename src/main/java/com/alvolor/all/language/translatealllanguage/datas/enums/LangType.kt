/*
 * Tags a language code as belonging to the text-recognition list or the translation list.
 */
package com.alvolor.all.language.translatealllanguage.datas.enums

/**
 * Which language list a code belongs to: the text-recognition (source) list or the translation
 * (target) list.
 */
enum class LangType {
    OCR,
    TRANSLATION
}
