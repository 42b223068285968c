/*
 * Contract for a language list entry; two flags default to false unless overridden.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

interface LangItem {

    val code: String
    val displayName: String
    val showDownloadIcon: Boolean get() = false
    val selected: Boolean
    val favorite: Boolean
    val unrecommended: Boolean get() = false

}
