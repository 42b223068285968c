/*
 * Handles the result callbacks registered by the translation result screen, with one instance per
 * launcher and a code selecting the case. Code 0 receives the permission map of a
 * multiple-permission request and starts speech recognition. Code 2 receives an activity result
 * and, on OK, sets recognition up again and starts translation according to the stored mode. Any
 * other code refreshes the counter layout after an activity result. Each case casts the result to
 * the shape its launcher produces, so pairing an instance with the wrong launcher throws a
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/** Activity result handlers of [ResultTranslateActivity], selected by [type]. */
class ResultActivityCallback(
    @JvmField val activity: ResultTranslateActivity,
    @JvmField val type: Int
) : ActivityResultCallback<Any?>, GuideListener {
    override fun onActivityResult(obj: Any?) {
        when (type) {
            0 -> {
                val map = obj as Map<*, *>
                // Every listed permission must map to true; a missing entry counts as denied,
                // since null is not true.
                if (PermissionUtils.permissions.all { map[it] == true }) {
                    try {
                        // speechRecognizer must already be set; otherwise the !! throws and the
                        // catch below leaves the UI unchanged.
                        activity.speechRecognizer!!.startListening(activity.recognizerIntent)
                        // The listening flag and the icon swap happen only if startListening did
                        // not throw.
                        activity.isListening = true
                        val binding = activity.getBinding() as ActivityResultTranslateBinding
                        binding.imvMicro.hide()
                        binding.aniStartRecord.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity.showToast(
                        activity.getString(R.string.please_grant_recording_permission_to_use_this_function)
                    )
                }
            }
            2 -> {
                val result = obj as ActivityResult
                // A cancelled result changes nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.createRecognizerIntent()
                    activity.initSpeechRecognizer()
                    (activity.getBinding() as ActivityResultTranslateBinding).aniLoading.show()
                    // Only "offline" runs startTranslation. Any other stored mode, including an
                    // unset one, asks the view model to translate ocrText into the selected
                    // language.
                    if (activity.getDiComponent().sharedPreferenceUtils.translationMode == "offline") {
                        activity.startTranslation()
                    } else {
                        (activity.getViewModel() as MainViewModel).onTranslationWithAI(
                            activity.ocrText,
                            activity.getDiComponent().sharedPreferenceUtils.selectedTranslationLang
                        )
                    }
                }
            }
            else -> {
                val result = obj as ActivityResult
                // Only an OK result refreshes the screen. The counter layout is shown in "online"
                // mode and hidden for every other value.
                if (result.resultCode == Activity.RESULT_OK) {
                    SLog.log(
                        "diComponent.sharedPreferenceUtils.type_choose_translation_mode: " +
                            activity.getDiComponent().sharedPreferenceUtils.translationMode
                    )
                    if (activity.getDiComponent().sharedPreferenceUtils.translationMode == "online") {
                        (activity.getBinding() as ActivityResultTranslateBinding).layoutCount.show()
                    } else {
                        (activity.getBinding() as ActivityResultTranslateBinding).layoutCount.hide()
                    }
                }
            }
        }
    }

    /**
     * Dismissing the result screen's guide stores that it was shown, so it is not shown again
     * (the same flag ResultTranslateActivity's own guide listener stores).
     */
    override fun onDismiss(view: View?) {
        // The flag is written on every dismissal, and apply stores it in the background.
        activity.getDiComponent().sharedPreferenceUtils.preferences.edit()
            .putBoolean("KEY_is_show_showcase_result", true).apply()
    }
}
