/*
 * Shows a list of OCRLangItem entries as cards, each with its displayName and a check icon for
 * selected items. Card clicks go to the supplied OnItemAdapter through a TaggedClickListener
 * tagged 1. New lists arrive through ListAdapter.submitList and are diffed with
 * LanguageTranslateFromDiffCallback, so only changed rows rebind.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.databinding.ItemLanguageBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import unnamed.TaggedClickListener

class AdapterLanguageTranslateFrom(
    private val onItemAdapter: OnItemAdapter
) :
    ListAdapter<OCRLangItem, AdapterLanguageTranslateFrom.LanguageViewHolder>(LanguageTranslateFromDiffCallback()) {
    class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return LanguageViewHolder(binding)
    }


    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvLanguage.text = item.displayName
        // Both branches are needed because view holders are recycled; without the hide call, a
        // reused row would keep the previous item's check icon.
        if (item.selected) holder.binding.icCheck.show()
        else holder.binding.icCheck.hide()
        holder.binding.cardView.setOnClickListener(TaggedClickListener(1,onItemAdapter, item))
    }

}
