/*
 * Models every outcome of a translation request as one sealed type, so a when over it must handle
 * each case.
 */
package com.alvolor.all.language.translatealllanguage.utils.translator

/**
 * The outcome of one translation request.
 */
sealed class TranslationResult {

    /** The text was handed to an outside translator app; nothing comes back here. */
    object OuterTranslatorLaunched : TranslationResult()

    /** Only the recognised text is wanted; no translation was made. */
    object OCROnlyResult : TranslationResult()

    /** The provider cannot translate from the source language. */
    data class SourceLangNotSupport(val providerType: TranslationProviderType) : TranslationResult()

    /**
     * text is the translation; providerType is the engine that produced it.
     */
    data class TranslatedResult(val text: String, val providerType: TranslationProviderType) : TranslationResult()

    /**
     * error is the exception that stopped the translation.
     */
    data class TranslationFailed(val error: Throwable) : TranslationResult()
}
