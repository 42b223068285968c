/*
 * Handles results delivered to a language-selection screen, with the integer type choosing the
 * branch that interprets the untyped value. Types 0 and 1 take a Gson-encoded pair of a language
 * list and a scroll flag, store the list on the activity, and update the list views only when the
 * activity's typeTranslate matches (1 for the OCR list, 2 for the translate list). Other types
 * take a download-success Boolean, close the loading dialog, and either set an OK result and start
 * the interstitial-ad flow or show a failure toast. All state lives on the passed activity.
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
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslationActivity

/**
 * Implements Function1 so one instance can be registered as a callback per source, with type fixed
 * at construction and every value routed through invoke.
 */
class SelectLanguageObserver(
    val activity: SelectLanguageTranslationActivity,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The cast sits outside the try, so p1 must be a String or null; null reaches
                // Gson, which returns null, and destructuring that throws inside the try, where it
                // is logged.
                val json = p1 as String?
                try {
                    // Gson fills Pair reflectively, so the JSON must carry the list and the flag
                    // under Pair's first and second fields.
                    val (list, scrollToPosition) = Gson().fromJson<Pair<List<OCRLangItem>, Boolean>>(
                        json,
                        object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
                    )

                    // Both lists are stored even when typeTranslate is not 1, so the data is
                    // current if that list is shown later.
                    activity.allOcrLangs = list
                    activity.displayedOcrLangs = list

                    if (activity.typeTranslate == 1) {
                        SLog.log("scrollToPosition: $scrollToPosition listDataOCRLangLiveData list: $list")
                        activity.adapterLanguageFrom.submitList(activity.displayedOcrLangs)
                        if (activity.typeTranslate == 1) {
                            // Every selected item is visited, so if several are selected the last
                            // one becomes selectedOcrLang; if none is, hasSelectedLanguage and the
                            // button tint are left as they were.
                            activity.displayedOcrLangs.forEach {
                                if (it.selected) {
                                    activity.selectedOcrLang = it
                                    activity.hasSelectedLanguage = true
                                    activity.binding.btnDone.backgroundTintList =
                                        ColorStateList.valueOf(
                                            Color.parseColor("#3C6BD7")
                                        )
                                }
                            }
                        }
                        if (scrollToPosition) {
                            // Example: selected items at 3 and 40 with positions 0..9 fully
                            // visible gives indices [3, 40]; 3 is in range, so the method returns
                            // without scrolling.
                            val selectedIndices = activity.displayedOcrLangs
                                .mapIndexedNotNull { index, item ->
                                    if (item.selected) index else null
                                }
                            // RecyclerView reports -1 when no item is fully visible, giving the
                            // range -1..-1, which holds no valid index, so the code falls through
                            // and scrolls.
                            val firstVisibleItemPosition =
                                activity.layoutManagerFrom.findFirstCompletelyVisibleItemPosition()
                            val lastVisibleItemPosition =
                                activity.layoutManagerFrom.findLastCompletelyVisibleItemPosition()
                            val isAnySelectedVisible = selectedIndices.any { it in firstVisibleItemPosition..lastVisibleItemPosition }
                            if (isAnySelectedVisible) return
                            // With no selected item, indexOfFirst gives -1, which takeIf rejects,
                            // so the list scrolls to the top.
                            val scrollPosition = activity.displayedOcrLangs.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0

                            activity.binding.rcvTranlationFromLanguage.scrollToPosition(scrollPosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SLog.log("Failed to parse JSON to Pair<List<TranslateLangItem>, Boolean>: $e")
                }
            }

            1 -> {
                val json = p1 as String?
                try {
                    val (list, scrollToPosition) = Gson().fromJson<Pair<List<TranslateLangItem>, Boolean>>(
                        json,
                        object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type
                    )

                    // Same flow as type 0, but with the translate-language list, typeTranslate 2
                    // and the "to" layout manager and RecyclerView.
                    activity.allTranslateLangs = list
                    activity.displayedTranslateLangs = list
                    if (activity.typeTranslate == 2) {
                        SLog.log("scrollToPosition: $scrollToPosition translationLangList list: $list")

                        // An empty or null list shows the empty layout and returns before
                        // submitList, so the adapter keeps whatever list it last held.
                        if (activity.displayedTranslateLangs.isNullOrEmpty()) {
                            activity.binding.layoutListView.hide()
                            activity.binding.layoutEmpty.show()
                            return
                        } else {
                            activity.binding.layoutListView.show()
                            activity.binding.layoutEmpty.hide()
                        }

                        activity.adapterLanguageTo.submitList(activity.displayedTranslateLangs)
                        if (activity.typeTranslate == 2) {
                            // As with OCR items, the last selected item wins and nothing is reset
                            // when none is selected.
                            activity.displayedTranslateLangs.forEach {
                                if (it.selected) {
                                    activity.selectedTranslateLang = it
                                    activity.hasSelectedLanguage = true
                                    activity.binding.btnDone.backgroundTintList =
                                        ColorStateList.valueOf(
                                            Color.parseColor("#3C6BD7")
                                        )
                                }
                            }
                        }
                        if (scrollToPosition) {
                            val selectedIndices = activity.displayedTranslateLangs
                                .mapIndexedNotNull { index, item ->
                                    if (item.selected) index else null
                                }
                            val firstVisibleItemPosition =
                                activity.layoutManagerLanguageTo.findFirstCompletelyVisibleItemPosition()
                            val lastVisibleItemPosition =
                                activity.layoutManagerLanguageTo.findLastCompletelyVisibleItemPosition()
                            val isAnySelectedVisible = selectedIndices.any { it in firstVisibleItemPosition..lastVisibleItemPosition }
                            // The return leaves invoke entirely; nothing follows the scroll step,
                            // so no other work is skipped.
                            if (isAnySelectedVisible) return
                            val scrollPosition = activity.displayedTranslateLangs.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0

                            activity.binding.rcvTranlationToLanguage.scrollToPosition(scrollPosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SLog.log("Failed to parse JSON to Pair<List<TranslateLangItem>, Boolean>: $e")
                }
            }

            // Types 2 and the default differ only in the code passed to
            // SelectLanguageTranslationFunction, 5 or 7.
            2 -> {
                // A non-null cast: a null p1 throws here, before the dialog is dismissed.
                val isDownloaded = p1 as Boolean
                // The dialog is dismissed before branching, so it closes on both success and
                // failure.
                activity.dismissLoadingDialog()
                if (isDownloaded) {
                    // The result is set before the ad flow, so the caller sees RESULT_OK with an
                    // empty Intent however that flow ends.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.showInterAdsWithActionCappingTime(
                        RemoteConfigValue.isInterSelectLanguageEnabled(),
                        SelectLanguageTranslationFunction(activity, 5)
                    )
                } else {
                    // On failure no result is set and the activity stays open for another attempt.
                    activity.showToast(activity.getString(R.string.failed_to_download_models))
                }
            }

            else -> {
                // Same as type 2, but it passes code 7 to SelectLanguageTranslationFunction; any
                // type other than 0, 1 or 2 lands here.
                val isDownloaded = p1 as Boolean
                activity.dismissLoadingDialog()
                if (isDownloaded) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.showInterAdsWithActionCappingTime(
                        RemoteConfigValue.isInterSelectLanguageEnabled(),
                        SelectLanguageTranslationFunction(activity, 7)
                    )
                } else {
                    activity.showToast(activity.getString(R.string.failed_to_download_models))
                }
            }
        }
    }
}
