/*
 * Handles values sent back to the language selection screen, picked by kind, reading and writing
 * the activity's state directly. Kind 0 parses a language list and a scroll flag from JSON, marks
 * the saved language, hands the list to the screen and adapter, and may scroll it into view. Any
 * other kind takes a download outcome, flags the loading dialog as finished, and on success sets
 * an OK result and leaves after a capped interstitial; on failure it only shows a toast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity

class SelectLanguageResultHandler(
    val activity: SelectLanguageTranslateActivity,
    val kind: Int,
) : (Any?) -> Any {

    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The cast is outside the try, so a non-String value throws to the caller instead
                // of being logged.
                val json = value as String
                try {
                    // Use Gson to parse the JSON into a Pair<List<OCRLangItem>, Boolean>
                    val gson = Gson()
                    // Any parse failure, or a JSON null that leaves pair null, ends in the outer
                    // catch before any screen state changes.
                    val pair: Pair<List<OCRLangItem>, Boolean> =
                        gson.fromJson<Pair<List<OCRLangItem>, Boolean>>(
                            json,
                            object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
                        )

                    val translateLangItemList = pair.first
                    val isScroll = pair.second

                    // Type 1 compares each code with the saved OCR language, any other type with
                    // the saved translation language; every matching item is marked, so duplicate
                    // codes all end up selected.
                    if (activity.typeTranslate == 1) {
                        translateLangItemList.forEach {
                            it.selected = (it.code == activity.diComponent.sharedPreferenceUtils.selectedOCRLang)
                        }

                    }else{
                        translateLangItemList.forEach {
                            it.selected = (it.code == activity.diComponent.sharedPreferenceUtils.selectedTranslationLang)
                        }

                    }
                    // Both fields hold the same list instance, so item changes made through one
                    // show in the other.
                    activity.allLanguages = translateLangItemList
                    activity.languages = translateLangItemList

                    SLog.log("scrollToPosition: $isScroll listDataOCRLangLiveData list: $translateLangItemList")
                    activity.adapterLanguageFrom.submitList(activity.languages)

                    if(activity.typeTranslate == 1) {
                        // Each selected item overwrites selectedLang, so with several matches the
                        // last one wins; with none, the selection fields and button tint stay
                        // unchanged.
                        activity.languages.forEach {
                            if(it.selected) {
                                activity.selectedLang = it
                                activity.hasSelectedLanguage = true
                                activity.binding.btnDone.backgroundTintList =
                                    ColorStateList.valueOf(
                                        Color.parseColor("#3C6BD7")
                                    )
                            }
                        }
                    }

                    // Scroll to the first selected language if none of the selected ones is visible
                    if (isScroll) {
                        // Example: items selected at indices 3 and 40 give [3, 40].
                        val selectedPositions = activity.languages.mapIndexedNotNull { index, item ->
                            if (item.selected) index else null
                        }

                        // Scroll to the first selected language
                        try {
                            val firstVisiblePosition = activity.layoutManager.findFirstCompletelyVisibleItemPosition()
                            val lastVisiblePosition = activity.layoutManager.findLastCompletelyVisibleItemPosition()

                            // With positions 0 to 9 fully visible, [3, 40] leaves the list in
                            // place, while [40] scrolls to 40. When no item is fully visible both
                            // bounds are RecyclerView.NO_POSITION (-1), so the scroll goes ahead.
                            if (selectedPositions.any { it in firstVisiblePosition..lastVisiblePosition }) {
                                // If selected positions are already visible, do nothing
                                return Unit
                            }

                            activity.binding.languageList.scrollToPosition(
                                selectedPositions.firstOrNull()?.takeIf { it >= 0 } ?: 0
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            SLog.log("Failed to parse JSON to Pair<List<TranslateLangItem>, Boolean>: $e")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SLog.log("Failed to parse JSON to Pair<List<TranslateLangItem>, Boolean>: $e")
                }
                return Unit
            }
            1 -> {
                val isDownload = value as Boolean
                // Mark that the download finished
                activity.dialogDownloading.downloadFinished = true
                if (isDownload) {
                    // The OK result is recorded before the ad, so it is in place when the ad
                    // callback finishes the screen.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled()) {
                        activity.finish()
                    }
                } else {
                    showToast(
                        activity,
                        activity.getString(R.string.failed_to_download_models)
                    )
                }
                return Unit
            }
            else -> {
                // Same as kind 1, except the ad callback opens the main screen, marked as not a
                // first open, when the screen came from the assistant flow.
                val isDownload = value as Boolean
                activity.dialogDownloading.downloadFinished = true
                if (isDownload) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled()) {
                        if (activity.fromSelectAssistant) {
                            openActivity(activity, MainActivity::class.java) {
                                it.putExtra(com.alvolor.all.language.translatealllanguage.commons.Constant.IS_FIRST_OPEN, false)
                            }
                        } else {
                            activity.finish()
                        }
                    }
                } else {
                    showToast(
                        activity,
                        activity.getString(R.string.failed_to_download_models)
                    )
                }
                return Unit
            }
        }
    }
}
