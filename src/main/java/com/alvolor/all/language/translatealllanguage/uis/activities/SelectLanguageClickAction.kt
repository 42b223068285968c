/*
 * Handles the confirm click on three language-picking screens, with kind choosing the branch: 0
 * for SelectLanguageFirstActivity, 1 for SelectLanguageTranslateActivity and any other value for
 * SelectLanguageTranslationActivity. Each branch casts the shared BaseActivity to the screen its
 * kind implies, so kind and activity must match or the cast throws ClassCastException. A branch
 * goes on only when the screen reports a selected language. It then pushes the choice into the
 * screen's view model, and for kind 1 into preferences too. Last it either launches a coroutine in
 * the screen's scope or sets RESULT_OK and calls showInterAdsWithActionCappingTime.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.content.Intent
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import kotlinx.coroutines.launch
import unnamed.SelectLanguageActivityAction

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected.
 */
class SelectLanguageClickAction(
    private val activity: BaseActivity<*, *>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 assumes the activity is SelectLanguageFirstActivity; a different activity
                // makes this cast throw.
                val screen = activity as SelectLanguageFirstActivity
                if (screen.languageSelected) {
                    // Only languageSelected gates this step, so a null selectedItem skips the
                    // view-model update while the coroutine below still launches.
                    screen.selectedItem?.let { item ->
                        screen.viewModel.onTranslationLangChecked(item.code)
                    }
                    screen.scope.launch(block = selectLanguageFirstOnSetClick(screen))
                } else {
                    screen.showToast("Please select a language")
                }
            }
            1 -> {
                val screen = activity as SelectLanguageTranslateActivity
                // Kind 1 checks connectivity first; with no network the selection is never
                // inspected and only the internet toast appears.
                if (screen.isNetworkAvailable()) {
                    if (screen.hasSelectedLanguage) {
                        // typeTranslate 1 stores the choice as the OCR language; any other value
                        // stores it as the translation language.
                        if (screen.typeTranslate == 1) {
                            screen.selectedLang?.let {
                                screen.viewModel.onOCRLangSelected(it)
                                // The same item goes to the view model as an object and to
                                // preferences as its code.
                                screen.diComponent.sharedPreferenceUtils.setSelectedOCRLang(it.code)
                            }
                            // load is called even when selectedLang was null and nothing was
                            // stored.
                            screen.viewModel.load()

                            // Only the exact string "offline" takes the coroutine path; any other
                            // mode, null included, sets the result and goes through the ad call
                            // with action 2.
                            if (screen.diComponent.sharedPreferenceUtils.translationMode == "offline") {
                                screen.scope.launch(block = selectLanguageTranslateOnSetClickOcr(screen))
                            } else {
                                // The result is set before the ad call, so it is already recorded
                                // by the time SelectLanguageActivityAction is handed over.
                                screen.setResult(Activity.RESULT_OK, Intent())
                                screen.showInterAdsWithActionCappingTime(
                                    RemoteConfigValue.isInterSelectLanguageEnabled(),
                                    SelectLanguageActivityAction(screen, 2)
                                )
                            }
                        } else {
                            screen.selectedLang?.let {
                                screen.diComponent.sharedPreferenceUtils.setSelectedTranslationLang(it.code)
                            }
                            screen.viewModel.load()

                            // Same mode split as the OCR branch, but the non-offline path passes
                            // action 3.
                            if (screen.diComponent.sharedPreferenceUtils.translationMode == "offline") {
                                screen.scope.launch(block = selectLanguageTranslateOnSetClickTranslation(screen))
                            } else {
                                screen.setResult(Activity.RESULT_OK, Intent())
                                screen.showInterAdsWithActionCappingTime(
                                    RemoteConfigValue.isInterSelectLanguageEnabled(),
                                    SelectLanguageActivityAction(screen, 3)
                                )
                            }
                        }
                    } else {
                        screen.showToast(screen.getString(R.string.please_select_a_language))
                    }
                } else {
                    screen.showToast(screen.getString(R.string.requires_an_internet_connection))
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here.
                val screen = activity as SelectLanguageTranslationActivity
                if (screen.hasSelectedLanguage) {
                    // Unlike kind 1, this branch does no network check and writes no preferences.
                    // The OCR path passes the whole language object to the view model, while the
                    // translation path passes only its code.
                    if (screen.typeTranslate == 1) {
                        screen.selectedOcrLang?.let {
                            screen.viewModel.onOCRLangSelected(it)
                        }
                        screen.scope.launch(block = selectLanguageTranslationOnSetClickOcr(screen))
                    } else {
                        screen.selectedTranslateLang?.let {
                            screen.viewModel.onTranslationLangChecked(it.code)
                        }
                        screen.scope.launch(block = selectLanguageTranslationOnSetClickTranslation(screen))
                    }
                } else {
                    screen.showToast("Please select a language")
                }
            }
        }
    }
}
