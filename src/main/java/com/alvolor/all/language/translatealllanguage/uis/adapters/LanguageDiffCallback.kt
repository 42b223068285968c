/*
 * Diffs TranslateLangItem lists for a ListAdapter: items that share a code are one row, so a row
 * whose other fields change rebinds in place instead of being removed and reinserted.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem

class LanguageDiffCallback : DiffUtil.ItemCallback<TranslateLangItem>() {

    override fun areContentsTheSame(oldItem: TranslateLangItem, newItem: TranslateLangItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: TranslateLangItem, newItem: TranslateLangItem): Boolean {
        return oldItem.code == newItem.code
    }
}
