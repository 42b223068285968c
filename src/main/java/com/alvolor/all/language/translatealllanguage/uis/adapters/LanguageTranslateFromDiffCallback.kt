/*
 * Diff rules for the OCRLangItem lists in AdapterLanguageTranslateFrom: rows match by code and
 * differ by equals, so a changed selected flag, if equals compares it, rebinds just that row.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem

class LanguageTranslateFromDiffCallback : DiffUtil.ItemCallback<OCRLangItem>() {

    override fun areContentsTheSame(oldItem: OCRLangItem, newItem: OCRLangItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: OCRLangItem, newItem: OCRLangItem): Boolean {
        return oldItem.code == newItem.code
    }

}
