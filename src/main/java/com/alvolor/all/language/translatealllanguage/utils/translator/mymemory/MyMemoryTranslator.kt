package com.alvolor.all.language.translatealllanguage.utils.translator.mymemory

/**
 * The MyMemory translator, under the name some code uses for MyMemoryTranslatorAPI.
 */
typealias MyMemoryTranslator = MyMemoryTranslatorAPI
