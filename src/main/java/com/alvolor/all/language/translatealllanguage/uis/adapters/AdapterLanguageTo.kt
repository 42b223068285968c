/*
 * Lists TranslateLangItem languages for picking; each row shows the display name, plus a check
 * icon when the item is marked selected. All rows share one view type built from
 * ItemLanguageBinding. Tapping a row's card sends tag 0 and that item through TaggedClickListener
 * to the OnItemAdapter supplied by the caller. LanguageDiffCallback lets ListAdapter update only
 * the rows that changed when a new list is submitted.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.databinding.ItemLanguageBinding
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import unnamed.TaggedClickListener

class AdapterLanguageTo(
    val onItemAdapter: OnItemAdapter
) :
    ListAdapter<TranslateLangItem, AdapterLanguageTo.LanguageViewHolder>(LanguageDiffCallback()) {
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // getItem reads from the list last submitted to ListAdapter.
        val item = getItem(position)
        holder.binding.apply {
            tvLanguage.text = item.displayName

            tvLanguage.text = item.displayName

            // Both branches set visibility on every bind, because a recycled holder would
            // otherwise keep the icon state of the item it showed before.
            if (item.selected) {
                icCheck.show()
            } else {
                icCheck.hide()
            }

            cardView.setOnClickListener(
                TaggedClickListener(0, onItemAdapter, item)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
