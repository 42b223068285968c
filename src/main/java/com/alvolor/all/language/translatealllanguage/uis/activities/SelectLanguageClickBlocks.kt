/*
 * Factories that wrap each language-selection screen's step after a pick as a coroutine block.
 * Each block captures the screen and passes the launching scope on to it.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks SelectLanguageClickAction launches once a pick is stored: each checks or
 * downloads the translation models behind the screen's loading dialog, then leaves the screen the
 * way the screen's own Done flow does.
 */

fun selectLanguageFirstOnSetClick(screen: SelectLanguageFirstActivity): suspend CoroutineScope.() -> Unit = {
    screen.translateAndFinish(this)
}

/**
 * On this screen OCR and translation picks run the same model download; this factory and the next
 * differ only in name.
 */
fun selectLanguageTranslateOnSetClickOcr(screen: SelectLanguageTranslateActivity): suspend CoroutineScope.() -> Unit = {
    screen.downloadTranslationModels(this)
}

fun selectLanguageTranslateOnSetClickTranslation(screen: SelectLanguageTranslateActivity): suspend CoroutineScope.() -> Unit = {
    screen.downloadTranslationModels(this)
}

/**
 * On this screen the two picks call different steps: the OCR pick calls confirmTranslationFirst
 * and the translation pick calls confirmTranslationSecond.
 */
fun selectLanguageTranslationOnSetClickOcr(screen: SelectLanguageTranslationActivity): suspend CoroutineScope.() -> Unit = {
    screen.confirmTranslationFirst(this)
}

fun selectLanguageTranslationOnSetClickTranslation(screen: SelectLanguageTranslationActivity): suspend CoroutineScope.() -> Unit = {
    screen.confirmTranslationSecond(this)
}
