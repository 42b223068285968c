/*
 * Implements LangItem with code, display name and favorite flag; only selected is mutable.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

data class TranslateLangItem(
    override val code: String,
    override val displayName: String,
    override var selected: Boolean,
    override val favorite: Boolean
) : LangItem
