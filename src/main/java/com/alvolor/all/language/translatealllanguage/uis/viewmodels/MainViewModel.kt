/*
 * Builds the OCR and translation language lists for the screens, publishes them through LiveData
 * and caches them as JSON in shared preferences. It also downloads Tesseract models and sends AI
 * translation requests. load() fills the OCR list first. Picking an OCR language may download its
 * model, stores the selection, rebuilds that list and then reloads the translation list. That
 * reload keeps the list only when the chosen OCR language is among the translation languages. The
 * published pairs carry a flag, true after a user action or a forced load, alongside the list.
 */
package com.alvolor.all.language.translatealllanguage.uis.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceUtils
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import com.alvolor.all.language.translatealllanguage.datas.enums.LangType
import com.alvolor.all.language.translatealllanguage.datas.models.AITranslateReq
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.ResResultTranslationAI
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OCRRepository
import com.alvolor.all.language.translatealllanguage.datas.repos.TranslationRepository
import com.alvolor.all.language.translatealllanguage.utils.Constants
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.alvolor.all.language.translatealllanguage.utils.normalizeLangCode
import com.github.mervick.aes_everywhere.Aes256
import com.alvolor.all.language.translatealllanguage.utils.pref.AppPref
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Works on the members inherited from BaseViewModel (diComponent, scope, loadingLiveData,
 * retrofitService, appKey, packageName, versionCode) and on its own MutableLiveData fields, which
 * the methods below overwrite with a fresh Pair each time.
 */
class MainViewModel : BaseViewModel() {

    val gson = Gson()
    val ocrRepository = OCRRepository()
    val translationRepository = TranslationRepository()
    val statusLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the translation list and the flag passed as isForced, or true after a checkbox change;
     * the error path publishes an empty list with false.
     */
    val translationLangList = MutableLiveData<Pair<List<TranslateLangItem>, Boolean>>()
    val errorMessageLiveData = MutableLiveData<String?>()
    val ocrLangList = MutableLiveData<Pair<List<OCRLangItem>, Boolean>>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val updateAppLiveData = MutableLiveData<Boolean>()

    // Language lists read back from the JSON cached in the preferences
    val translationLangListLiveData =
        StringLiveData(diComponent.sharedPreferenceUtils.preferences, "key_translation_lang_list", "").map { json ->
            val type = object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type
            // The nullable type argument lets the mapped value be null while nothing has been
            // cached under the key yet.
            gson.fromJson<Pair<List<TranslateLangItem>, Boolean>?>(json, type)
        }

    val ocrLangListLiveData =
        StringLiveData(diComponent.sharedPreferenceUtils.preferences, "key_ocr_lang_list", "").map { json ->
            val type = object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
            // The same JSON is written under "key_ocr_lang_list" by loadOCRLanguageList and
            // onOCRLangSelected, so this LiveData follows those writes.
            gson.fromJson<Pair<List<OCRLangItem>, Boolean>?>(json, type)
        }

    /**
     * Returns true only when a Tesseract model was downloaded. Any other provider gets false at
     * once, and a thrown exception also gives false, so callers cannot tell a failure from an
     * unsupported provider.
     */
    suspend fun downloadOCRModel(item: OCRLangItem): Boolean {
        if (item.ocrLang.providerType == TextRecognitionProviderType.Tesseract) {
            // Download model
            return try {
                val downloaded = ocrRepository.downloadTessData(item.ocrLang.tessDataCode)
                if (downloaded) {
                    // The cached recognition language list is emptied only after a successful
                    // download.
                    TextRecognizer.cachedLanguages = emptyList()
                }
                downloaded
            } catch (ex: Exception) {
                false
            }
        }
        return false
    }

    suspend fun loadOCRLanguageList(isForced: Boolean) {
        // Get OCR Language List

        val favoritesLang = withContext(Dispatchers.IO) {
            // The stored value is a single string; the contains check below is a substring test on
            // it, so with the default "en" the codes "en" and "e" both count as favorites.
            diComponent.sharedPreferenceUtils
                .preferences.getString("KEY_favoriteOCRLang", "en") ?: "en"
        }
        // first() takes only the current emission of the repository flow; later changes are not
        // observed here.
        ocrRepository.getAllOCRLanguages().first().also {
            // The download icon is shown for each language whose model is not downloaded yet.
            val result = it.map { ocr ->
                OCRLangItem(
                    ocr.code,
                    ocr.name,
                    ocr.isSelected,
                    favoritesLang.contains(ocr.code),
                    !ocr.downloaded,
                    ocr.unrecommended,
                    ocr,
                )
            }
            val favorites = result.filter { item -> item.favorite }
            // Favorites are shown again after the full list; only the full list is cached
            ocrLangList.value = Pair(result + favorites, isForced)
            // Example: five languages with two favorites publish seven items but cache five,
            // because the duplicates are added only to the published pair.
            val pair = Pair(result, isForced)
            diComponent.sharedPreferenceUtils.preferences.edit()
                .putString("key_ocr_lang_list", gson.toJson(pair))
                .apply()
        }
    }

    suspend fun loadTranslationLanguageList(
        test_text: String,
        isForced: Boolean
    ) {
        // Empty result: shows the repository hint and an empty list. Otherwise the list is kept
        // only if the selected OCR language appears in it. If not, an error message and an empty
        // list are shown.
        TranslationRepository.getTranslationLanguageList(test_text).first().also {
            SLog.log("loadTranslationLanguageList translationLanguages: $it")
            if (it.isEmpty()) {
                errorMessageLiveData.value = TranslationRepository.getTranslationHint(test_text).first()
                // This branch publishes false whatever isForced was.
                val pair = Pair<List<TranslateLangItem>, Boolean>(listOf(), false)
                translationLangList.value = pair
            } else {
                ocrRepository.selectedOCRLangFlow().first().also { ocrLangCode ->
                    SLog.log("loadTranslationLanguageList selectedOCRLang: $ocrLangCode")
                    // Codes are compared after normalizeLangCode, so two spellings of one language
                    // that normalize to the same code count as a match.
                    if (it.any { lang ->
                            normalizeLangCode(lang.code) == normalizeLangCode(ocrLangCode)
                        }) {
                        val selected = AppPref.selectedTranslationLangs
                        errorMessageLiveData.value = null
                        val result = it.map { lang ->
                            TranslateLangItem(
                                lang.code,
                                lang.name,
                                selected.contains(lang.code),
                                lang.favorite
                            )
                        }.toMutableList()
                        val favorites = result.filter { item -> item.favorite }
                        // Unlike the OCR cache, the cached translation JSON includes these
                        // appended favorite duplicates.
                        result.addAll(favorites)
                        val pair = Pair(result, isForced)
                        translationLangList.value = pair
                        diComponent.sharedPreferenceUtils
                            .setTranslationLangList(gson.toJson(pair))
                    } else {
                        errorMessageLiveData.value = Utils.appContext
                            .getString(R.string.msg_translator_provider_does_not_support_the_ocr_lang)
                        // The published pair keeps isForced, while the cached pair stores false.
                        translationLangList.value = Pair(emptyList(), isForced)
                        diComponent.sharedPreferenceUtils
                            .setTranslationLangList(gson.toJson(Pair(emptyList<TranslateLangItem>(), false)))
                    }
                }
            }
        }
    }

    fun load() {
        // Only the OCR list is loaded here; the translation list is filled after an OCR language
        // is chosen.
        viewModelScope.launch {
            loadOCRLanguageList(true)
        }
    }

    fun onOCRLangSelected(langItem: OCRLangItem) {
        viewModelScope.launch {
            // A missing model is downloaded before anything changes. If the download fails, the
            // coroutine ends, and the stored selection and the list stay as they were.
            if (langItem.showDownloadIcon) {
                if (downloadOCRModel(langItem)) {
                    Utils.logger.log("Download lang item success: $langItem")
                } else {
                    return@launch
                }
            }
            ocrRepository.setSelectedOCRLanguage(langItem.code, langItem.recognizer)
            // Nothing is rebuilt, and the translation list is not reloaded, while no OCR list has
            // been published yet.
            ocrLangList.value?.also {
                val result = it.first.map { item ->
                    when {
                        // Matching needs both code and recognizer. The favorite copies appended
                        // after the full list match too, so both entries of a favorite become
                        // selected.
                        item.code == langItem.code && item.recognizer == langItem.recognizer -> item.copy(
                            selected = true,
                            showDownloadIcon = false
                        )

                        // Clearing the previous selection keeps one selected language per code and
                        // recognizer pair.
                        item.selected -> item.copy(selected = false)
                        else -> item
                    }
                }
                val pair = Pair(result, true)
                ocrLangList.value = pair
                diComponent.sharedPreferenceUtils.preferences.edit()
                    .putString("key_ocr_lang_list", gson.toJson(pair))
                    .apply()
                // Rebuilds the translation list for the new OCR language.
                loadTranslationLanguageList(test_text = "google_ml_kit", true)
            }
        }
    }

    fun onTranslationLangChecked(langCode: String) {
        viewModelScope.launch {
            translationRepository.setSelectedTranslationLang(langCode)
            translationLangList.value?.also {
                // Single selection: each item is selected exactly when its code equals langCode,
                // which clears any earlier choice, duplicates included.
                val result = it.first.map { item -> item.copy(selected = item.code == langCode) }
                val pair = Pair(result, true)
                translationLangList.value = pair
                diComponent.sharedPreferenceUtils
                    .setTranslationLangList(gson.toJson(pair))
            }
        }
    }

    val aiTranslationResultLiveData = MutableLiveData<String?>()
    /**
     * Posts either the decrypted translated text or the "language not supported" string to
     * aiTranslationResultLiveData. Each path, the exception path included, also posts false to
     * loadingLiveData.
     */
    fun onTranslationWithAI(
        text: String,
        tartget_lang: String
    ) {
        // Loading is switched on before the request and switched off once it ends, with or
        // without an HTTP response.
        loadingLiveData.postValue(true)
        val url = Constants.BASE_URL + "/api/translate"
        val reqTranslateAI = AITranslateReq(
            text = text, target_language = tartget_lang, param1 = packageName, param2 = versionCode
        )
        SLog.log("onTranslationWithAI reqTranslateAI: $reqTranslateAI")
        // Uses the base class scope, not viewModelScope, and posts with postValue, which is safe
        // from any thread.
        scope.launch {
            try {
                val translate = retrofitService.postTranslation(url, reqTranslateAI)
                SLog.log("onTranslationWithAI basic: $translate")
                if (translate.isSuccessful) {
                    loadingLiveData.postValue(false)
                    val responseBody = translate.body()
                    SLog.log("onTranslationWithAI: responseBody $responseBody")
                    // A missing body and a body with success false are both reported as an
                    // unsupported language.
                    if (responseBody == null || !responseBody.success) {
                        aiTranslationResultLiveData.postValue(
                            Utils.appContext.getString(R.string.language_not_support)
                        )
                    } else {
                        // The response data is decrypted with appKey. A decryption exception
                        // becomes an empty string, which the next check turns into the same
                        // unsupported-language message.
                        val dataDecrypt = try {
                            Aes256.decrypt(responseBody.data, appKey)
                        } catch (e: Exception) {
                            ""
                        }
                        SLog.log("onTranslationWithAI: dataDecrypt $dataDecrypt")
                        if (dataDecrypt.isEmpty()) {
                            aiTranslationResultLiveData.postValue(
                                Utils.appContext.getString(R.string.language_not_support)
                            )
                            return@launch
                        }
                        // A fresh Gson instance parses the decrypted JSON. A parse error is caught
                        // by the outer catch.
                        val responseTranslation =
                            Gson().fromJson(dataDecrypt, ResResultTranslationAI::class.java)
                        val translated_text = responseTranslation.translated_text

                        aiTranslationResultLiveData.postValue(translated_text)
                        //decrease usage AI
                        diComponent.sharedPreferenceUtils.let { pf ->
                            val remain_use_AI = pf.preferences.getInt("KEY_remain_use_AI", 3) - 1
                            // Decrements on each successful translation, starting from 3 when no
                            // value is stored: 3 gives 2, then 1, then 0. Nothing here stops at
                            // zero, so a fourth success stores -1.
                            pf.preferences.edit().putInt("KEY_remain_use_AI", remain_use_AI).apply()
                        }
                    }
                } else {
                    loadingLiveData.postValue(false)
                    aiTranslationResultLiveData.postValue(
                        Utils.appContext.getString(R.string.language_not_support)
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // No answer (unreachable server, bad reply): loading ends as on a refusal.
                loadingLiveData.postValue(false)
                aiTranslationResultLiveData.postValue(
                    Utils.appContext.getString(R.string.language_not_support)
                )
            }
        }
    }

    /**
     * Exposes the injected preference helper to callers outside the view model.
     */
    val sharedPreferenceUtils: SharedPreferenceUtils
        get() = diComponent.sharedPreferenceUtils

    /**
     * The display name of a language code: from the recognition languages for OCR, from the
     * translation language arrays for TRANSLATION. An unknown code is shown as the code itself.
     */
    fun getLanguageNameByTypeAndLang(code: String, type: LangType): String {
        return when (type) {
            LangType.OCR -> TextRecognizer.languages().firstOrNull { it.code == code }?.name
            LangType.TRANSLATION -> {
                val resources = Utils.appContext.resources
                val codes = resources.getStringArray(R.array.google_MLKit_translationLangCode_iso6391)
                val names = resources.getStringArray(R.array.google_MLKit_translationLangName)
                // The index must also be valid for the names array. If the code sits at index 40
                // but only 30 names exist, the result is null and the code itself is returned.
                codes.indexOf(code).takeIf { it >= 0 && it < names.size }?.let { names[it] }
            }
        } ?: code
    }
}
