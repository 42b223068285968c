/*
 * Shows translation history rows mixed with inline native ads in one list. getItemViewType turns
 * each item's TypeItem ordinal into view type 0 for a history row or 1 for an ad.
 * onCreateViewHolder then inflates either an ItemHistoryBinding or the small native-ad layout. A
 * history row shows the language pair, the source text and the translated text, and sends copy
 * clicks to the OnItemAdapter callback. An ad row is bound by its position, and the adapter passes
 * itself to each ad holder as its NativeAdCallback.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.natives.NativeAdsViewHolderClass
import com.sysara.basedevgoogle.ads.utils.NativeAdCallback
import com.sysara.basedevgoogle.ads.utils.TypeItem
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.alvolor.all.language.translatealllanguage.databinding.ItemHistoryBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import java.util.Locale
import unnamed.TaggedAction
import unnamed.UtilHelpers

class AdapterHistory(
    val onItemAdapter: OnItemAdapter
) : ListAdapter<HistoryModel, RecyclerView.ViewHolder>(HistoryDiffCallback()), NativeAdCallback {
    override fun getItemViewType(position: Int): Int {
        // Type ordinal 1 is shown as a native ad, every other type as a history row
        return when (currentList[position].typeItem.ordinal) {
            0 -> {
                HistoryViewHolder.viewTypeId
            }

            // Ad rows use the literal type 1, which onCreateViewHolder matches to build the
            // native-ad holder.
            1 -> {
                1
            }

            else -> {
                HistoryViewHolder.viewTypeId
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // This switch uses the TypeItem value while getItemViewType uses its ordinal, so the
        // holder cast assumes ADS is the entry with ordinal 1.
        when (item.typeItem) {
            TypeItem.ADS -> {
                holder as NativeAdsViewHolderClass
                holder.bind(position)
            }

            else -> {
                holder as HistoryViewHolder
                holder.binding.apply {
                    // Both codes are uppercased with Locale.ROOT so the device locale cannot
                    // change the letters, and " > " is passed as the middle part of the label.
                    val lang = UtilHelpers.concatThree(
                        item.langOCRSelected.uppercase(Locale.ROOT),
                        " > ",
                        item.langTranslationSelected.uppercase(Locale.ROOT)
                    )

                    tvLanguage.text = lang
                    tvOCR.text = item.messageOCR
                    tvTranslation.text = item.messageTranslation

                    // Tag 0 marks the copy action when the item reaches OnItemAdapter through
                    // TaggedAction.
                    btnCopy.setOnClick(TaggedAction(0, onItemAdapter, item))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Inflated without attaching, because RecyclerView adds the view to the parent
                // itself.
                val nativeAdView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_inline_native_ad_small, parent, false)

                // The adapter passes itself as the NativeAdCallback for this ad holder.
                NativeAdsViewHolderClass(parent.context, nativeAdView, this)
            }

            else -> {
                val binding = ItemHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                HistoryViewHolder(binding)
            }
        }
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            val viewTypeId = 0
        }
    }
}
