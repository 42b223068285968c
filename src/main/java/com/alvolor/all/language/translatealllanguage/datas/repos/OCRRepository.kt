package com.alvolor.all.language.translatealllanguage.datas.repos

import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.alvolor.all.language.translatealllanguage.datas.api.ApiHub
import com.alvolor.all.language.translatealllanguage.utils.Constants
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.pref.AppPref
import com.alvolor.all.language.translatealllanguage.utils.recognition.RecognitionLanguage
import com.alvolor.all.language.translatealllanguage.utils.recognition.TesseractTextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognizer

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

import retrofit2.Call

class OCRRepository {
    private val logger by lazy { Logger() }

    private val diComponent by lazy { DIComponent() }

    private var activeCall: Call<ResponseBody>? = null

    suspend fun downloadTessData(langCode: String): Boolean {
        val context = TesseractTextRecognizer.context

        val storageDir = context.getExternalFilesDir(null) ?: context.filesDir
        val tessDir = File(File(storageDir, "tesseract"), "datatest")
        val destFile = File(tessDir, "$langCode.traineddata")

        // Retrofit's execute() blocks, so the request and the file copy run on the IO dispatcher.
        // A non-2xx status is logged and thrown; the catch below logs it again and rethrows.
        return withContext(Dispatchers.IO) {
            try {
                val api = ApiHub.tessDataDownloader.value
                val call = api.downloadTraineddata(langCode).also { activeCall = it }
                val response = call.execute()
                if (!response.isSuccessful) {
                    val errorCode = response.code()
                    val message = "Download Tesseract data failed, status: $errorCode, error: ${response.errorBody()?.string()}"
                    logger.error(message)
                    throw Exception(message)
                }

                // An empty body yields false rather than an exception, so callers must check the
                // result as well as catch.
                val body = response.body() ?: return@withContext false
                val tmpPath = ApiHub.tempTessDataFile.value

                if (tmpPath.exists()) {
                    val deleted = tmpPath.delete()
                    if (!deleted) {
                        logger.warn("Deleting temporary tesseract data failed, path: $tmpPath")
                        return@withContext false
                    }
                }

                // An older file for this language is removed first; if it cannot be deleted, it is
                // kept and false is returned.
                if (destFile.exists()) {
                    val deleted = destFile.delete()
                    if (!deleted) {
                        logger.warn("Deleting dest tesseract data failed, path: $destFile")
                        return@withContext false
                    }
                }

                tessDir.mkdirs()
                val inputStream = body.byteStream()
                // Both streams are closed by use even when copyTo throws partway. The data goes
                // to the temporary file first, so a broken download leaves no destination file.
                inputStream.use {
                    FileOutputStream(tmpPath).use { output ->
                        it.copyTo(output)
                    }
                }
                tmpPath.copyTo(destFile, overwrite = true)
                tmpPath.delete()
                true
            } catch (e: Exception) {
                logger.log(2, "Download Tesseract data failed", e)
                throw e
            }
        }
    }

    /**
     * Emits one list where at most one entry is selected: the one matching the saved code from
     * the saved provider (Constants.textRecognitionProvider). Every other entry is cleared.
     */
    fun getAllOCRLanguages(): Flow<List<RecognitionLanguage>> = flow {
        // Fall back to English when the saved code is not a supported language
        val selected = diComponent.sharedPreferenceUtils.selectedOCRLang.let { code ->
            val allLangs = TextRecognizer.supportedLanguages()
            when {
                allLangs.any { it.code == code } -> code
                else -> "en"
            }
        }

        val defaultProviderType = Constants.textRecognitionProvider

        val mapped = TextRecognizer.supportedLanguages().map { availableLang ->
            when {
                // If "fr" is offered by two providers, only the saved provider's entry is marked.
                // An unsupported saved code becomes "en" and is treated the same way.
                availableLang.code == selected && availableLang.providerType == defaultProviderType -> {
                    // Returns the same instance when it is already selected, so no copy is made.
                    if (availableLang.isSelected) availableLang else availableLang.copy(isSelected = true)
                }

                availableLang.isSelected -> availableLang.copy(isSelected = false)

                else -> availableLang
            }
        }
        emit(mapped)
    }.flowOn(Dispatchers.Default)

    /**
     * Emits the raw saved code, without the English fallback that getAllOCRLanguages applies.
     */
    fun selectedOCRLangFlow(): Flow<String> = flow {
        val code = diComponent.sharedPreferenceUtils.selectedOCRLang
        emit(code)
    }.flowOn(Dispatchers.Default)

    /**
     * The saved code and the provider id are written together; getAllOCRLanguages reads both.
     */
    suspend fun setSelectedOCRLanguage(langCode: String, providerType: TextRecognitionProviderType) {
        withContext(Dispatchers.Default) {
            diComponent.sharedPreferenceUtils.setSelectedOCRLang(langCode)
            AppPref.ocrProviderId = providerType.id
        }
    }
}
