/*
 * Diff rules for the ModelSelectLanguage list in AdapterSettingLanguage: rows match by code, and a
 * matched row rebinds only when equals sees a change, for example when isSelect flips.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvolor.all.language.translatealllanguage.datas.models.ModelSelectLanguage

class SettingLanguageDiffCallback : DiffUtil.ItemCallback<ModelSelectLanguage>() {

    override fun areContentsTheSame(oldItem: ModelSelectLanguage, newItem: ModelSelectLanguage): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ModelSelectLanguage, newItem: ModelSelectLanguage): Boolean {
        return oldItem.code == newItem.code
    }
}
