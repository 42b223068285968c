/*
 * Tells ListAdapter how to diff history lists: entries with equal time count as the same row, and
 * that row is rebound only when equals reports a change.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel

class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryModel>() {
    override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
        return oldItem.time == newItem.time
    }
}
