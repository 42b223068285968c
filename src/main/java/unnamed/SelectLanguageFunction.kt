/*
 * Handles single untyped results delivered to the first language screen. Type 0 takes a JSON
 * string, parses it with Gson into a language list plus a flag, and stores the list as both the
 * full and displayed lists. It then feeds the adapter, records the selected item, tints the done
 * button, and when the flag is set scrolls a selected entry into view. Any other type takes a
 * Boolean success value: it closes the loading dialog, then on true sets RESULT_OK and hands the
 * remote-config switch and a callback that opens MainActivity to
 * showInterAdsWithActionCappingTime, and on false shows a toast.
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
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageFirstActivity

class SelectLanguageFunction(
    private val activity: SelectLanguageFirstActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-String value throws here, before the try, so the catch below does
                // not cover it.
                value as String
                try {
                    // TypeToken keeps the nested generic type at run time; Gson fills Pair
                    // reflectively, so the JSON object needs fields named first and second.
                    val listType = object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
                    val pair: Pair<List<OCRLangItem>, Boolean> =
                        Gson().fromJson(value, listType)

                    val (list, hasSelected) = pair
                    // Both fields get the same list instance, so the displayed list starts
                    // unfiltered.
                    activity.allLanguages = list
                    activity.displayedLanguages = list
                    SLog.log("scrollToPosition: $hasSelected listDataOCRLangLiveData list: $list")
                    activity.adapterLanguageFrom.submitList(activity.displayedLanguages)
                    // Every selected item is visited, so if several are marked, selectedItem ends
                    // up as the last one.
                    for (langItem in activity.displayedLanguages) {
                        if (langItem.selected) {
                            activity.selectedItem = langItem
                            activity.languageSelected = true
                            activity.binding.btnDone.backgroundTintList =
                                ColorStateList.valueOf(
                                    Color.parseColor("#3C6BD7")
                                )
                        }
                    }
                    if (hasSelected) {
                        val indices = activity.displayedLanguages.mapIndexedNotNull { index, o ->
                            if (o.selected) index
                            else null
                        }
                        // With no completely visible item, both ends are -1, the range -1..-1
                        // holds no valid index, and the list scrolls.
                        val currentFirst =
                            activity.layoutManager.findFirstCompletelyVisibleItemPosition()
                        val currentLast =
                            activity.layoutManager.findLastCompletelyVisibleItemPosition()
                        // Scroll only when no selected item is fully visible
                        val anyVisible =
                            indices.any { it in currentFirst..currentLast }
                        if (!anyVisible) {
                            // If the flag is set but no item is marked selected, indexOfFirst
                            // gives -1 and the scroll falls back to position 0.
                            val index = activity.displayedLanguages.indexOfFirst { it.selected }
                            activity.binding.rcvTranlationToLanguage.scrollToPosition(
                                if (index >= 0) index else 0
                            )

                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse or UI failure inside the try is logged and swallowed, and
                    // assignments made before it stay in place.
                    SLog.log("Failed to parse JSON to Pair<List<TranslateLangItem>, Boolean>: $e")
                }

            }

            else -> {
                // A null or non-Boolean value throws here.
                value as Boolean
                // The dialog closes before the branch, so it is dismissed on both success and
                // failure.
                activity.dismissLoadingDialog()
                if (value) {
                    // The result is set to OK with an empty intent before the ad flow starts.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.showInterAdsWithActionCappingTime(
                        RemoteConfigValue.isInterSelectLanguageEnabled(),
                        SelectLanguageCallback(activity, 2)
                    )
                } else {
                    val message =
                        activity.getString(R.string.failed_to_download_models)
                    activity.showToast(message)
                }

            }
        }
    }
}
