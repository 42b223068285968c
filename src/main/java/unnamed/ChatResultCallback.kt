/*
 * Handles two kinds of activity result for the chat conversation screen, chosen by mode. Mode 0
 * receives a permission map. If every entry of PermissionUtils.permissions is granted, it sets the
 * language extras on the activity's recognizer intent from the current sender, starts listening,
 * marks the activity as recording and swaps that sender's mic icon for its recording animation;
 * otherwise it shows a toast. Any other mode receives an ActivityResult and, on RESULT_OK,
 * reconfigures and restarts the activity's recognizer.
 */
package unnamed

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.databinding.ActivityChatConversationBinding
import com.alvolor.all.language.translatealllanguage.datas.enums.TypeSender
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationActivity
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils
import java.util.Locale

class ChatResultCallback(val activity: ChatConversationActivity, val mode: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?){
        when(mode){
            0 -> {
                @Suppress("UNCHECKED_CAST")
                result as Map<String, Boolean>
                var allGranted = true
                // A permission missing from the map looks up as null, which is not true, so it
                // counts as denied just like false.
                for (permission in PermissionUtils.permissions) {
                    if (result[permission] != true) {
                        allGranted = false
                    }
                }
                if (allGranted) {
                    // All permissions granted
                    try {
                        // When the current sender is ME the recognizer listens in targetLang,
                        // otherwise in sourceLang. The same language tag goes into both language extras.
                        val speakLang = if (activity.currentSender == TypeSender.ME) {
                            Locale(activity.targetLang).toLanguageTag()
                        } else {
                            Locale(activity.sourceLang).toLanguageTag()
                        }

                        // Both recognizerIntent and speechRecognizer are asserted non-null; if
                        // either is null, the NullPointerException goes to the catch below.
                        activity.recognizerIntent!!.apply {
                            putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                            )
                            putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, speakLang
                            )
                            putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE, speakLang
                            )
                        }
                        // Listening starts before isRecording and the icons change, so a failure
                        // here leaves the flag and the mic icons as they were.
                        activity.speechRecognizer!!.startListening(activity.recognizerIntent)
                        activity.isRecording = true
                        val binding: ActivityChatConversationBinding = activity.getBinding()

                        // The same sender test that chose the language decides which side's mic
                        // icon is hidden and which recording animation is shown.
                        if (activity.currentSender == TypeSender.ME) {
                            binding.imvMicMe.hide()
                            binding.aniStartRecordMe.show()
                        } else {
                            binding.imvMicGuess.hide()
                            binding.aniStartRecordGuess.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Permissions denied
                    val msg = activity.getString(R.string.please_grant_recording_permission_to_use_this_function)
                    activity.showToast(msg)
                }
            }
            else -> {
                result as ActivityResult
                // Any other result code leaves the recognizer untouched.
                if (result.resultCode  == Activity.RESULT_OK) {
                    activity.configureRecognizerIntent()
                    activity.restartRecognizer()
                }
            }
        }
    }
}
