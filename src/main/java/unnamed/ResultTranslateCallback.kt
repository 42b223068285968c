/*
 * Handles one result value in a way chosen by caseId and updates the result screen's binding. Case
 * 0 shows the translated text, then adds a history entry to the front of a JSON list kept in
 * shared preferences. Case 1 and every other id look up a language code in a JSON list from
 * preferences and show its display name in the source or target label. Implementing the function
 * type (Any?) -> Unit lets an instance be passed wherever a result callback of that shape is
 * expected.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity

class ResultTranslateCallback(
    @JvmField val caseId: Int,
    @JvmField val binding: ActivityResultTranslateBinding,
    @JvmField val activity: ResultTranslateActivity
) : (Any?) -> Unit {

    /**
     * The secondary constructor defaults caseId to 0, so instances built this way take the
     * translated-text path.
     */
    constructor(binding: ActivityResultTranslateBinding, activity: ResultTranslateActivity) : this(0, binding, activity)

    override fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                // A non-String result throws ClassCastException here. The view is set before the
                // !! below, so a null result clears the text and then throws before any history is
                // saved.
                val textTranslated = result as String?
                binding.tvTranslation.text = textTranslated
                SLog.log("TranslationResult.TranslatedResult")

                // The source text and both selected languages are read from the activity when the
                // result arrives, not when the translation was requested.
                val historyModel = HistoryModel(
                    BaseActivity.createHistoryId(),
                    System.currentTimeMillis(),
                    activity.sourceText,
                    activity.diComponent.sharedPreferenceUtils.selectedOCRLang,
                    textTranslated!!,
                    activity.diComponent.sharedPreferenceUtils.selectedTranslationLang,
                    type = 1
                )
                val json = activity.diComponent.sharedPreferenceUtils.preferences
                    .getString("KEY_list_history", "") ?: ""
                // A missing or zero-length preference (getString falls back to "") starts a new
                // list. Otherwise Gson rebuilds the list from the stored JSON.
                val histories: ArrayList<HistoryModel> = if (json.length == 0) {
                    ArrayList()
                } else {
                    activity.gson.fromJson<ArrayList<HistoryModel>>(
                        json,
                        object : TypeToken<ArrayList<HistoryModel>>() {}.type
                    )!!
                }
                // Inserting at index 0 keeps the list newest first. With two stored entries, the
                // new one becomes element 0 and the older ones shift to 1 and 2.
                histories.add(0, historyModel)
                val utils = activity.diComponent.sharedPreferenceUtils
                val historyJson = activity.gson.toJson(histories)
                val editor = utils.preferences.edit()
                editor.putString("KEY_list_history", historyJson)
                // The whole list is re-serialized and replaces the previous JSON under the same
                // key. apply() writes to disk in the background.
                editor.apply()
            }
            1 -> {
                val code = result as String?
                val data: Pair<List<OCRLangItem>, Boolean> = Gson().fromJson(
                    activity.diComponent.sharedPreferenceUtils.ocrLangList,
                    object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
                )
                val (languages, flag) = data
                // The loop does not stop at the first match, so if several items share the code
                // the label ends with the last one's name. With no match, the label keeps its
                // current text.
                for (item in languages) {
                    if (item.code == code) {
                        SLog.log("translateLangItem selectedOCRLanguage: $item")
                        val displayName = item.displayName
                        val view = binding.tvTranslateFrom
                        view.text = displayName
                        view.isSelected = true
                    }
                }
            }
            else -> {
                // Every caseId other than 0 and 1 comes here. It reads the same ocrLangList
                // preference but parses it as TranslateLangItem entries and fills the target
                // label.
                val code = result as String?
                val data: Pair<List<TranslateLangItem>, Boolean> = Gson().fromJson(
                    activity.diComponent.sharedPreferenceUtils.ocrLangList,
                    object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type
                )
                val (languages, flag) = data
                for (item in languages) {
                    // The comparison uses ==, so a null result code matches only an item whose
                    // code is also null.
                    if (item.code == code) {
                        SLog.log("translateLangItem selectedTranslationLanguage: $item")
                        val displayName = item.displayName
                        val view = binding.tvTranslateTo
                        view.text = displayName
                        view.isSelected = true
                    }
                }
            }
        }
    }
}
