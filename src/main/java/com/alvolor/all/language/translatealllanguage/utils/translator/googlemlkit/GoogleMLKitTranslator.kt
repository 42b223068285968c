/*
 * Translates text on the device with ML Kit and manages the ML Kit language models it needs. Both
 * translate entry points normalize the two language codes and resolve them to ML Kit language
 * tags. They then reuse or rebuild the single cached translator client keyed by the source_target
 * pair, make sure its model is present, and turn the Task callbacks into a suspending call that
 * yields a TranslationResult. Model checks and downloads start from the string-array resource of
 * supported codes, narrowed to the OCR and translation languages selected in shared preferences.
 * The cached client and its key are state shared by every call on this object.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator.googlemlkit

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.alvolor.all.language.translatealllanguage.utils.normalizeLangCode
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationLanguage
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationProviderType
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationResult
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Google MLKit based translator.
 * Uses on-device models which need to be checked and downloaded.
 */
object GoogleMLKitTranslator : Translator {

    /**
     * Lazy, so the RemoteModelManager instance is first fetched on the first model check or
     * download, not when the object is initialized.
     */
    private val remoteModelManager = lazy { RemoteModelManager.getInstance() }
    /**
     * Built lazily once and then reused by every preference read that goes through getDiComponent.
     */
    private val diComponent = lazy { DIComponent() }

    /**
     * The one ML Kit client kept open between calls; getOrCreateTranslator closes and replaces it
     * when the language pair changes.
     */
    private var translator: com.google.mlkit.nl.translate.Translator? = null
    /**
     * Key of the pair the cached client was built for, in the form "source_target", such as
     * "en_fr".
     */
    private var lastLangKey: String? = null

    override fun getType(): TranslationProviderType {
        return TranslationProviderType.GoogleMLKit
    }

    /**
     * This provider has no id, so null is returned.
     */
    override fun getProviderId(): String? {
        return null
    }

    private fun getDiComponent(): DIComponent {
        return diComponent.value
    }

    /**
     * Takes the source and target languages as arguments, while translateText reads them from
     * preferences. Any exception thrown along the way, including one from the suspend bridge, is
     * caught and returned as TranslationFailed instead of being propagated.
     */
    override suspend fun translate(
        text: String,
        sourceLang: String,
        targetLang: String
    ): TranslationResult {

        SLog.log(
            "2 override suspend fun translate GoogleMLKitTranslator: ocr: $sourceLang selectedTranslationLang: $targetLang, text: $text"
        )

        return try {
            // When isSupported reports false, SourceLangNotSupport is returned before any language
            // parsing or model work.
            if (isSupported().not()) {
                return TranslationResult.SourceLangNotSupport(getType())
            }

            // Both codes pass through normalizeLangCode before lookup. fromLanguageTag returns
            // null for a tag ML Kit does not know, and that ends the call with TranslationFailed.
            val glSourceLang = normalizeLangCode(sourceLang)
            val glTargetLang = normalizeLangCode(targetLang)

            // Resolve TranslateLanguage constants; return early if invalid
            val src = TranslateLanguage.fromLanguageTag(glSourceLang)
                ?: return TranslationResult.TranslationFailed(
                    IllegalArgumentException("Invalid source language code: $glSourceLang")
                )
            val tgt = TranslateLanguage.fromLanguageTag(glTargetLang)
                ?: return TranslationResult.TranslationFailed(
                    IllegalArgumentException("Invalid target language code: $glTargetLang")
                )
            // For src "en" and tgt "fr" this gives "en_fr". A later call with the same pair gets
            // the cached client back instead of a new one.
            val langKey = "${src}_$tgt"
            SLog.log("GoogleMLKitTranslator.translate: langKey=$langKey")

            // Prepare or reuse translator
            val mlTranslator = getOrCreateTranslator(langKey, src, tgt)

            // downloadModelIfNeeded may download the pair's model first. A false result means the
            // model is not ready, and the call returns TranslationFailed with an
            // IllegalStateException.
            val result = ensureModelDownloaded(mlTranslator)

            if (result.not()) {
                return TranslationResult.TranslationFailed(
                    IllegalStateException("Translation model is not available or failed to download.")
                )
            }

            // Perform translation via coroutine bridge
            suspendCoroutine {

                // Only one of the two listeners fires for a Task, so the continuation resumes
                // once. A failed Task becomes TranslationFailed rather than a thrown exception.
                mlTranslator.translate(text)
                    .addOnSuccessListener { translatedText ->
                        it.resume(
                            TranslationResult.TranslatedResult(
                                text = translatedText,
                                providerType = getType()
                            )
                        )
                    }
                    .addOnFailureListener { ex ->
                        SLog.log("GoogleMLKitTranslator.translate: Failed to translate: $ex")
                        it.resume(TranslationResult.TranslationFailed(ex))
                    }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            TranslationResult.TranslationFailed(e)
        }
    }

    /**
     * Same flow as translate, except the source is the selected OCR language and the target is the
     * selected translation language, both read from preferences on every call.
     */
    override suspend fun translateText(text: String): TranslationResult {

        getDiComponent().sharedPreferenceUtils.apply {
            SLog.log(
                "1 override suspend fun translate GoogleMLKitTranslator: ocr: $selectedOCRLang selectedTranslationLang: $selectedTranslationLang, text: $text"
            )
        }

        return try {
            if (isSupported().not()) {
                return TranslationResult.SourceLangNotSupport(getType())
            }

            // A preference holding a code that ML Kit cannot resolve ends in TranslationFailed at
            // the lookup below.
            val glSourceLang = normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedOCRLang)
            val glTargetLang = normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedTranslationLang)

            // Resolve TranslateLanguage constants; return early if invalid
            val src = TranslateLanguage.fromLanguageTag(glSourceLang)
                ?: return TranslationResult.TranslationFailed(
                    IllegalArgumentException("Invalid source language code: $glSourceLang")
                )
            val tgt = TranslateLanguage.fromLanguageTag(glTargetLang)
                ?: return TranslationResult.TranslationFailed(
                    IllegalArgumentException("Invalid target language code: $glTargetLang")
                )
            val langKey = "${src}_$tgt"
            SLog.log("GoogleMLKitTranslator.translate: langKey=$langKey")

            // Prepare or reuse translator
            val mlTranslator = getOrCreateTranslator(langKey, src, tgt)

            val result = ensureModelDownloaded(mlTranslator)

            if (result.not()) {
                return TranslationResult.TranslationFailed(
                    IllegalStateException("Translation model is not available or failed to download.")
                )
            }

            // Perform translation via coroutine bridge
            suspendCoroutine {

                mlTranslator.translate(text)
                    .addOnSuccessListener { translatedText ->
                        it.resume(
                            TranslationResult.TranslatedResult(
                                text = translatedText,
                                providerType = getType()
                            )
                        )
                    }
                    .addOnFailureListener { ex ->
                        SLog.log("GoogleMLKitTranslator.translate: Failed to translate: $ex")
                        it.resume(TranslationResult.TranslationFailed(ex))
                    }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            TranslationResult.TranslationFailed(e)
        }
    }

    /**
     * Pairs two parallel string arrays by index, so the name array must follow the code array's
     * order and have at least as many entries, or the indexing throws.
     */
    override suspend fun supportedLanguages(): List<TranslationLanguage> {
        val data = Utils.appContext.resources.getStringArray(R.array.google_MLKit_translationLangCode_iso6391)
        val langNames = Utils.appContext.resources.getStringArray(R.array.google_MLKit_translationLangName)
        val selectedLangCode = selectedLanguageCode(data)

        SLog.log("supportedLanguages selectedLangCode: $selectedLangCode")

        // For codes ["en","fr"], names ["English","French"] and a selected code "fr", the result
        // is en unselected and fr selected.
        return data.indices.map {
            TranslationLanguage(
                code = data[it],
                name = langNames[it],
                isSelected = data[it] == selectedLangCode

            )
        }
    }

    /**
     * Always "en", whatever the preferences hold.
     */
    override fun getSourceLanguage(): String {
        return "en"
    }

    /**
     * Delegates to checkTranslationResources. Returns true when no selected language still lacks a
     * model, and false while models are missing or when the check itself fails.
     */
    override suspend fun checkModels(scope: CoroutineScope): Boolean {
        return checkTranslationResources(scope)
    }

    /**
     * Downloads the missing models one after another on Dispatchers.IO, awaiting each before the
     * next. The callback receives true once all of them finish, or at once when none are missing.
     * It receives false if listing, checking or any download throws, and the models not yet
     * reached are then skipped.
     */
    override suspend fun downloadModels(callback: (Boolean) -> Unit) {
        try {
            SLog.log("checkTranslationResources checkTranslationResources")

            val languages = supportedLanguages()
            SLog.log("checkTranslationResources data: $languages")
            // Keep only the current source (OCR) and target languages
            val langList = languages.filter {
                // Both sides are normalized so variant spellings of a code still match, but the
                // list keeps the raw resource codes. With OCR "en" and translation "fr", only
                // those two entries remain.
                normalizeLangCode(it.code) == normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedOCRLang) ||
                    normalizeLangCode(it.code) == normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedTranslationLang)
            }.map { it.code }
            SLog.log("langList: $langList")

            // Holds only the codes from langList that have no downloaded model yet.
            val data = checkResources(langToCheck = langList)
            if (data.isNotEmpty()) {
                SLog.log("downloadResources: $langList")
                // Each resource code is used directly as the TranslateRemoteModel language. An
                // empty DownloadConditions builder puts no network or charging limits on the
                // download.
                withContext(Dispatchers.IO) {
                    data.forEach {
                        remoteModelManager.value
                            .download(
                                TranslateRemoteModel.Builder(it).build(),
                                DownloadConditions.Builder().build()
                            )
                            .await()
                    }
                }
            }

            callback.invoke(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            SLog.log("downloadResources failed: ${ex.localizedMessage}")
            callback.invoke(false)
        }
    }

    /**
     * Returns true when nothing needs downloading. Otherwise it starts the downloads in scope and
     * returns false at once without waiting, so readiness must be checked again later. A failure
     * while listing downloaded models also returns false.
     */
    private suspend fun checkTranslationResources(
        scope: CoroutineScope
    ): Boolean {
        SLog.log("checkTranslationResources checkTranslationResources")

        val data = supportedLanguages()
        SLog.log("checkTranslationResources data: $data")
        // Keep only the current source (OCR) and target languages
        val langList = data.filter {
            normalizeLangCode(it.code) == normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedOCRLang) ||
                normalizeLangCode(it.code) == normalizeLangCode(getDiComponent().sharedPreferenceUtils.selectedTranslationLang)
        }.map { it.code }
        SLog.log("langList: $langList")

        val langToDownload = try {
            checkResources(langList)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        SLog.log("langToDownload: $langToDownload")
        return if (langToDownload.isNotEmpty()) {
            // Download the missing models in parallel
            scope.launch {
                // Runs in the caller's scope, and its errors are swallowed by
                // downloadTranslationResources, so a failed download is only visible as a later
                // check returning false.
                downloadTranslationResources(langToDownload)
            }
            false // translate not ready, when model still downloading....
        } else true
    }

    /**
     * Wraps downloadResources so an exception from a launched download is printed and does not
     * reach the launching scope.
     */
    private suspend fun downloadTranslationResources(langToDownload: List<String>) {
        try {
            downloadResources(langToDownload)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Compares the requested codes against the languages of the TranslateRemoteModels already
     * downloaded and returns the missing ones in input order. Asking for ["en","fr"] with only
     * "en" downloaded gives ["fr"], and an empty request gives an empty list. A failed query is
     * rethrown to the caller.
     */
    private suspend fun checkResources(langToCheck: List<String>): List<String> =
        suspendCoroutine { continuation ->
            remoteModelManager
                .value
                .getDownloadedModels(TranslateRemoteModel::class.java)
                .addOnSuccessListener { models ->

                    val filterList = models.map { it.language }

                    continuation.resume(langToCheck.filter { filterList.contains(it).not() })
                }
                .addOnFailureListener { ex ->
                    continuation.resumeWithException(ex)
                }
        }

    /**
     * Returns the cached client when the key matches. Otherwise it closes the old client, builds
     * one for the new pair and records it with its key, so at most one client is held open.
     */
    private fun getOrCreateTranslator(
        langKey: String, sourceLang: String, targetLang: String
    ): com.google.mlkit.nl.translate.Translator {
        val prev = lastLangKey
        // Reuse needs both a matching key and a live client; the null check covers the first call,
        // when lastLangKey is also null.
        if (prev == langKey && translator != null) return translator!!
        // Close previous if exists
        translator?.close()
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLang)
            .setTargetLanguage(targetLang)
            .build()
        val newTranslator = Translation.getClient(options)
        lastLangKey = langKey
        translator = newTranslator
        return newTranslator
    }

    /**
     * Resolves true when the model is present or has been downloaded, and false when the download
     * fails. The surrounding catch turns any thrown exception into false as well.
     */
    private suspend fun ensureModelDownloaded(mlTranslator: com.google.mlkit.nl.translate.Translator): Boolean {
        return try {
            suspendCoroutine { continuation ->
                mlTranslator.downloadModelIfNeeded()
                    .addOnSuccessListener {
                        continuation.resume(true)
                    }
                    .addOnFailureListener {
                        SLog.log("GoogleMLKitTranslator.ensureModelDownloaded: Failed to download model: $it")
                        continuation.resume(false)
                    }
            }
        } catch (ex: Exception) {
            SLog.log("GoogleMLKitTranslator.ensureModelDownloaded: Exception: $ex")
            false
        }
    }

    /**
     * Downloads the models strictly one after another. The first failure resumes with an exception
     * that leaves the forEach, so the remaining languages are not attempted.
     */
    private suspend fun downloadResources(langList: List<String>) {

        SLog.log("downloadResources: $langList")

        langList.forEach {
            suspendCoroutine<Unit> { continuation ->
                remoteModelManager.value
                    .download(
                        TranslateRemoteModel.Builder(it).build(),
                        DownloadConditions.Builder().build()
                    )
                    .addOnSuccessListener {
                        continuation.resume(Unit)
                    }
                    .addOnFailureListener { ex ->
                        continuation.resumeWithException(ex)
                    }
            }

        }
    }
}
