/*
 * Adapts a RecognitionLanguage to LangItem. Only selected can change after construction, and
 * because this is a data class, changing it also changes equals and hashCode.
 */
package com.alvolor.all.language.translatealllanguage.datas.models

import com.alvolor.all.language.translatealllanguage.utils.recognition.RecognitionLanguage
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType

data class OCRLangItem(
    override val code: String,
    override val displayName: String,
    override var selected: Boolean,
    override val favorite: Boolean,
    override val showDownloadIcon: Boolean = false,
    override val unrecommended: Boolean = false,
    val ocrLang: RecognitionLanguage,
) : LangItem {
    /**
     * Read from ocrLang on each access, so it always matches that language's providerType.
     */
    val recognizer: TextRecognitionProviderType get() = ocrLang.providerType
}
