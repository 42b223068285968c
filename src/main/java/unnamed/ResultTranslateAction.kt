/*
 * Runs one of four actions on the translation result screen, chosen by mode when invoked as a
 * no-argument callback: save the current translation to favorites, copy it to the clipboard, or
 * speak the input or translated text. Each branch reads views from the binding and services from
 * the activity, so both must stay valid for as long as the action can fire. Favorites live as a
 * Gson-serialized JSON list in shared preferences under one key, which is read, prepended to and
 * written back on each save.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.utils.Utils

import java.util.ArrayList

import kotlin.jvm.functions.Function0

class ResultTranslateAction(
    @JvmField val mode: Int,
    @JvmField val binding: ActivityResultTranslateBinding,
    @JvmField val activity: ResultTranslateActivity
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                with(binding) {
                    with(activity) {
                        val s = tvTranslation.text.toString().trim()
                        // Blank or whitespace-only translations are skipped, so no empty favorite
                        // is stored and no toast appears.
                        if (s.isNotEmpty()) {
                            // The entry pairs the OCR source text and selected OCR language with
                            // the trimmed translation and target language, stamped with a
                            // generated id and the current time, and flagged as favorite with 1.
                            val historyResult = HistoryModel(
                                BaseActivity.generateId(),
                                System.currentTimeMillis(),
                                ocrText,
                                diComponent.sharedPreferenceUtils.selectedOCRLang,
                                tvTranslation.text.toString().trim(),
                                diComponent.sharedPreferenceUtils.selectedTranslationLang,
                                isFavorite = 1
                            )
                            val jsonArray = diComponent.sharedPreferenceUtils.preferences
                                .getString("KEY_list_favorite", "")
                                ?: ""
                            // A missing or empty preference value starts a fresh list instead of
                            // handing an empty string to Gson.
                            val arrayList: ArrayList<HistoryModel> = if (
                                jsonArray.isEmpty()
                            ) ArrayList() else {
                                gson.fromJson<ArrayList<HistoryModel>>(
                                    jsonArray,
                                    object : TypeToken<ArrayList<HistoryModel>>() {}.type
                                )!!
                            }
                            // Inserting at index 0 keeps the newest favorite first; duplicates are
                            // not checked, so saving the same text twice stores two entries.
                            arrayList.add(0, historyResult)
                            val utils = diComponent.sharedPreferenceUtils
                            val value = gson.toJson(arrayList)
                            // apply() writes asynchronously, so the toast below does not wait for
                            // the disk write.
                            val editor = utils.preferences.edit()
                            editor.putString("KEY_list_favorite", value)
                            editor.apply()
                            showToast(getString(R.string.added_to_favorites))
                        }
                    }
                }
            }
            1 -> {
                with(binding) {
                    with(activity) {
                        // Unlike the favorite branch, the text is not trimmed here, so a
                        // whitespace-only translation is still copied.
                        if (tvTranslation.text.toString().isNotEmpty()) {
                            val text = tvTranslation.text.toString()
                            // The safe cast yields null if the service is not a ClipboardManager,
                            // which skips the copy while the toast still shows.
                            val manager = Utils.appContext.getSystemService("clipboard") as? ClipboardManager
                            manager?.setPrimaryClip(ClipData.newPlainText("", text))
                            showToast(getString(R.string.copied_to_clipboard))
                        }
                    }
                }
            }
            2 -> {
                val text = binding.edtInput.text.toString()
                val language = activity.diComponent.sharedPreferenceUtils.selectedOCRLang
                // The log prints null in place of the "autoText" language value; the language is
                // only logged and is not passed to speakText.
                SLog.log(
                    "hello",
                    "lang: ${if (language != "autoText") language else null}, text: $text"
                )
                activity.speakText(text)
            }
            else -> {
                // Any mode other than 0, 1 or 2 speaks the translated text, logging the target
                // language the same way.
                val text = binding.tvTranslation.text.toString()
                val language = activity.diComponent.sharedPreferenceUtils.selectedTranslationLang
                SLog.log(
                    "hello",
                    "lang: ${if (language != "autoText") language else null}, text: $text"
                )
                activity.speakText(text)
            }
        }
    }

}
