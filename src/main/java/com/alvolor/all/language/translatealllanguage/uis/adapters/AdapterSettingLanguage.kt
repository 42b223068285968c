/*
 * Shows a list of ModelSelectLanguage entries, each with a localized name, a flag image loaded by
 * Glide and a check icon for the selected entry. Card clicks go to OnItemAdapter with tag 2.
 * Changes arrive via submitList and are diffed by SettingLanguageDiffCallback, which keys rows on
 * code.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.databinding.ItemSettingLanguageBinding
import com.alvolor.all.language.translatealllanguage.datas.models.ModelSelectLanguage
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import unnamed.TaggedClickListener

class AdapterSettingLanguage(private val onItemAdapter: OnItemAdapter) :
    ListAdapter<ModelSelectLanguage, AdapterSettingLanguage.SettingLanguageViewHolder>(SettingLanguageDiffCallback()) {

    class SettingLanguageViewHolder(val binding: ItemSettingLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingLanguageViewHolder {
        val binding = ItemSettingLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingLanguageViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding

        // nameLanguage is used as a string resource id, so it must name an existing string or
        // getString throws Resources.NotFoundException.
        binding.languageText.text = context.getString(item.nameLanguage)

        // Glide cancels any earlier load into the recycled flagImage before starting this one, so
        // fast scrolling doesn't leave another row's flag showing.
        Glide.with(context)
            .load(item.flag)
            .into(binding.flagImage)

        if (item.isSelect) binding.icCheck.show()
        else binding.icCheck.hide()

        binding.rootCard.setOnClickListener(
            TaggedClickListener(2, onItemAdapter, item)
        )
    }
}
