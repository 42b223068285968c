/*
 * Wraps the result screen's actions as no-argument functions, so one class can serve several click
 * handlers. The kind fixed at construction picks one branch, and each invoke reads the activity's
 * current state. The branches open pickers, swap and re-run a translation, toggle speech input,
 * gate AI translation on quota and network, or adjust the counter view by translation mode.
 */
package unnamed

import android.content.Intent
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.hideKeyboard
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectTranslateAssistantActivity
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils

/**
 * Kinds 0 to 7 have their own branches; any other value falls through to the translation-mode
 * branch at the end.
 */
class ResultTranslateActions(private val activity: ResultTranslateActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when(kind) {
            // The result comes back through the activity's selectTypeModeTranslate launcher
            // callback, not here.
            0 -> activity.selectTypeModeTranslate.launch(Intent(activity, SelectTranslateAssistantActivity::class.java).apply {
                putExtra("data_intent_from_setting_app", true)
            })
            1 -> {
                // Branches 1 and 2 differ only in the value of the data_intent_type_translate
                // extra. Both use the same selectLanguage launcher and the same bottom-to-top
                // enter animation.
                val intent= Intent(activity, SelectLanguageTranslateActivity::class.java)
                intent.putExtra("data_intent_type_translate", 1)
                activity.selectLanguage.launch(intent)
                activity.overridePendingTransition(R.anim.activity_bottom_to_top_enter,R.anim.no_anim);
            }
            2 -> {
                val intent= Intent(activity, SelectLanguageTranslateActivity::class.java)
                intent.putExtra("data_intent_type_translate", 2)
                activity.selectLanguage.launch(intent)
                activity.overridePendingTransition(R.anim.activity_bottom_to_top_enter,R.anim.no_anim);
            }
            3 -> {
                // The swap runs first and the recognizer intent is rebuilt next, so the
                // translation below runs after both. Any mode other than "offline", including
                // null, takes the AI path.
                activity.swapSavedValues()
                activity.createRecognizerIntent()
                when(activity.diComponent.sharedPreferenceUtils.translationMode){
                    "offline" -> {
                        activity.startTranslation()
                    }
                    else -> {
                        // Unlike branch 5, this path checks neither the remaining AI quota nor
                        // network access.
                        activity.viewModel.onTranslationWithAI(activity.ocrText, activity.diComponent.sharedPreferenceUtils.selectedTranslationLang)
                    }
                }

            }
            4 -> {
                // This acts as a toggle on isListening. A null recognizer makes !! throw, and that
                // exception is caught and printed like any failure from stopListening.
                if (activity.isListening) {
                    // Stop speech recognition on the second click
                    try {
                        activity.speechRecognizer!!.stopListening()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Start speech recognition on the first click
                    val requiredPermissions = PermissionUtils.permissions
                    // Listening only starts if the permission launcher's callback starts it once
                    // the result arrives.
                    activity.permissionLauncher.launch(requiredPermissions)
                }
            }
            5 -> {
                // A null or empty ocrText makes this branch do nothing.
                if (!activity.ocrText.isNullOrEmpty()){
                    activity.hideKeyboard()
                    when(activity.diComponent.sharedPreferenceUtils.translationMode){
                        "offline" -> {
                            activity.startTranslation()
                        }
                        else -> {
                            // The quota defaults to 3 when unset. A stored 0 opens the reward
                            // sheet, while 1 proceeds if a network is available. This branch only
                            // reads the counter and never decrements it.
                            if (activity.diComponent.preferencesHelper.preferences.getInt("KEY_remain_use_AI", 3) > 0){
                                if (activity.isNetworkAvailable()){
                                    activity.viewModel.onTranslationWithAI(activity.ocrText, activity.diComponent.sharedPreferenceUtils.selectedTranslationLang)
                                }else{
                                    activity.showToast(activity.getString(R.string.requires_an_internet_connection))
                                }
                            }else{
                                SLog.log("show bottom sheet")
                                activity.showRewardAdsSheet()
                            }
                        }
                    }
                }

            }
            6 -> {
                activity.showInterBack()
            }
            7 -> {
                activity.showRewardAdsSheet()
            }
            else -> when(activity.diComponent.sharedPreferenceUtils.translationMode){
                "online" ->{
                    // In online mode the counter is shown and btnStopTyping is clicked
                    // programmatically, which runs whatever listener that button has.
                    activity.binding.layoutCount.show()
                    activity.binding.btnStopTyping.performClick()
                }
                else ->{
                    activity.binding.layoutCount.hide()
                }
            }
        }
    }
}
