/*
 * Pairs a language code with Int name and flag references, a mutable selection flag and an
 * optional Locale.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import java.util.Locale

data class ModelSelectLanguage(
    val id: Int = 0,
    val nameLanguage: Int = 0,
    val flag: Int = 0,
    val code: String = "",
    var isSelect: Boolean = false,
    val lSResources: Locale? = null,
)
