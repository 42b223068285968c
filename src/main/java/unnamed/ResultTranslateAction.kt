package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceUtils
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.showMessage
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.utils.Utils

import java.util.ArrayList

import kotlin.jvm.functions.Function0

/**
 * Mode 0 saves the result as a favourite and mode 1 copies it. Mode 2 speaks the description, and
 * any other mode speaks the result.
 */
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
                        // A result that is empty after trimming is not saved, and no message is
                        // shown.
                        val s = tvResultTransalate.text.toString().trim()
                        if (s.isNotEmpty()) {
                            val historyResult = HistoryModel(
                                BaseActivity.generateId(),
                                System.currentTimeMillis(),
                                pathImage,
                                dataManager().preferenceUtils().getSourceLanguage(),
                                tvResultTransalate.text.toString().trim(),
                                dataManager().preferenceUtils().getTargetLanguage(),
                                isFavorite = 1
                            )
                            // All favourites live in one JSON string. A missing or empty value
                            // means an empty list.
                            val jsonArray = dataManager().preferenceUtils().preferences
                                .getString("KEY_list_favorite", "")
                                ?: ""
                            val arrayList: ArrayList<HistoryModel> = if (
                                jsonArray.isEmpty()
                            ) ArrayList() else {
                                gson().fromJson<ArrayList<HistoryModel>>(
                                    jsonArray,
                                    object : TypeToken<ArrayList<HistoryModel>>() {}.type
                                )!!
                            }
                            // The new entry goes to index 0, so the list is ordered newest first.
                            arrayList.add(0, historyResult)
                            val utils = dataManager().preferenceUtils()
                            val value = gson().toJson(arrayList)
                            val editor = utils.preferences.edit()
                            editor.putString("KEY_list_favorite", value)
                            // apply() writes to disk in the background, while the in-memory
                            // preferences reflect the new list at once.
                            editor.apply()
                            showMessage(getString(R.string.added_to_favorites))
                        }
                    }
                }
            }
            1 -> {
                with(binding) {
                    with(activity) {
                        if (tvResultTransalate.text.toString().isNotEmpty()) {
                            val text = tvResultTransalate.text.toString()
                            // If no ClipboardManager comes back, nothing is copied.
                            val manager = Utils.getContext().getSystemService("clipboard") as? ClipboardManager
                            manager?.setPrimaryClip(ClipData.newPlainText("", text))
                            showMessage(getString(R.string.copied_to_clipboard))
                        }
                    }
                }
            }
            2 -> {
                val text = binding.tvDescription.text.toString()
                val language = activity.dataManager().preferenceUtils().getSourceLanguage()
                // A source language of "autoText" is logged as null. The language only reaches
                // this log; speakText receives just the text.
                SLog.logWithTag(
                    "hello",
                    "lang: ${if (language != "autoText") language else null}, text: $text"
                )
                activity.speakText(text)
            }
            else -> {
                val text = binding.tvResultTransalate.text.toString()
                val language = activity.dataManager().preferenceUtils().getTargetLanguage()
                SLog.logWithTag(
                    "hello",
                    "lang: ${if (language != "autoText") language else null}, text: $text"
                )
                activity.speakText(text)
            }
        }
    }

}

// The names this class reads, mapped onto what ResultTranslateActivity, its binding and the
// preferences hold: the result view is tvTranslation, the source text (the favourite's OCR
// message, spoken by mode 2) is edtInput / ocrText, and the languages are the selected OCR
// (source) and translation (target) languages.
private fun ResultTranslateActivity.dataManager() = diComponent
private fun DIComponent.preferenceUtils() = sharedPreferenceUtils
private fun SharedPreferenceUtils.getSourceLanguage() = selectedOCRLang
private fun SharedPreferenceUtils.getTargetLanguage() = selectedTranslationLang
private fun gson() = Gson()
private val ResultTranslateActivity.pathImage: String get() = ocrText
private val ActivityResultTranslateBinding.tvResultTransalate: TextView get() = tvTranslation
private val ActivityResultTranslateBinding.tvDescription: TextView get() = edtInput
