/*
 * Holds callbacks for the chat screen and the reward-ads bottom sheet, chosen by kind, with target
 * and extra cast to the types that kind expects. Kinds 0 and 1 take a language code and decode the
 * stored ocrLangList preference with Gson. For each entry whose code matches, they set the
 * activity's source or target language and show the entry's display name on the guess or me label
 * and mark that label selected. Any other kind takes an Int count and sets the watch-ads text on
 * the bottom sheet.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.databinding.ActivityChatConversationBinding
import com.alvolor.all.language.translatealllanguage.databinding.BottomSheetViewRewardAdsBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.BottomsheetViewRewardAds
import com.cscmobi.trasnlator.aitranslate.translator.R

class ChatUiCallback(val kind: Int, val target: Any, val extra: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the caller passes a value or objects that
                // don't fit kind 0.
                val code = p1 as String
                val activity = target as ChatConversationActivity
                val binding = extra as ActivityChatConversationBinding
                // The JSON is parsed again on every call, and the TypeToken lets Gson keep the
                // generic list element type inside the Pair.
                val pair = Gson().fromJson<Pair<List<OCRLangItem>, Boolean>>(activity.diComponent.sharedPreferenceUtils.ocrLangList, object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type)
                // The loop doesn't stop at the first match, so with duplicate codes the last match
                // wins, and with no match nothing changes.
                for (langItem in pair.first) {
                    if (langItem.code == code) {
                        SLog.log("translateLangItem: $langItem")
                        activity.sourceLang = langItem.code
                        val displayName = langItem.displayName
                        binding.tvSelectedGuess.text = displayName
                        binding.tvSelectedGuess.isSelected = true
                    }
                }
            }
            1 -> {
                val code = p1 as String
                val activity = target as ChatConversationActivity
                val binding = extra as ActivityChatConversationBinding
                // This reads the same ocrLangList preference as kind 0 but decodes its entries as
                // TranslateLangItem.
                val pair = Gson().fromJson<Pair<List<TranslateLangItem>, Boolean>>(activity.diComponent.sharedPreferenceUtils.ocrLangList, object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type)
                for (langItem in pair.first) {
                    if (langItem.code == code) {
                        SLog.log("translateLangItem: $langItem")
                        activity.targetLang = langItem.code
                        val displayName = langItem.displayName
                        binding.tvSelectedMe.text = displayName
                        binding.tvSelectedMe.isSelected = true
                    }
                }
            }
            else -> {
                val pointsCount = p1 as Int
                val binding = target as BottomSheetViewRewardAdsBinding
                val fragment = extra as BottomsheetViewRewardAds
                // Both branches set the same watch_ads string, so the text doesn't depend on the
                // count's value.
                if (pointsCount > 0) {
                    binding.txtWatchAd.text = fragment.getString(R.string.watch_ads)
                } else {
                    binding.txtWatchAd.text = fragment.getString(R.string.watch_ads)
                }
            }
        }
    }
}
