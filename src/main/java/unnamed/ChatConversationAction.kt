/*
 * When invoked as a no-argument function, runs one chat-screen action against the given activity,
 * chosen by kind. Kinds 1 and 2 set which speaker the next input belongs to, then either stop the
 * running speech recognizer or launch the permission request with PermissionUtils.permissions.
 * Kinds 3 and 4 open the language picker through the activity's selectLanguage launcher. Kind 0
 * calls showInterBack, and any other value swaps the saved values.
 */
package unnamed

import android.content.Intent
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.alvolor.all.language.translatealllanguage.datas.enums.TypeSender
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils

class ChatConversationAction(val activity: ChatConversationActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.showInterBack()
            }
            1 -> {
                // The sender is set before the recording check, so it is updated whether this tap
                // stops recognition or starts the permission flow.
                activity.currentSender = TypeSender.GUESS
                if (activity.isRecording) {
                    try {
                        activity.speechRecognizer!!.stopListening()
                    } catch (e: Exception) {
                        // A failed stop is only printed, so the tap then has no further effect.
                        e.printStackTrace()
                    }
                } else {
                    activity.permissionLauncher.launch(PermissionUtils.permissions)
                }
            }
            2 -> {
                activity.currentSender = TypeSender.ME
                if (activity.isRecording) {
                    try {
                        activity.speechRecognizer!!.stopListening()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity.permissionLauncher.launch(PermissionUtils.permissions)
                }
            }
            3 -> {
                val intent = Intent(activity, SelectLanguageTranslateActivity::class.java)
                // The picker tells the two requests apart only by this extra: 1 here and 2 for
                // kind 4.
                intent.putExtra("data_intent_type_translate", 1)
                activity.selectLanguage.launch(intent)
                // This is called right after launch, so the picker enters from the bottom while
                // this screen uses no_anim.
                activity.overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim)
            }
            4 -> {
                val intent = Intent(activity, SelectLanguageTranslateActivity::class.java)
                intent.putExtra("data_intent_type_translate", 2)
                activity.selectLanguage.launch(intent)
                activity.overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim)
            }
            else -> {
                // Any kind not listed above, including negative values, ends up here.
                activity.swapSavedValues()
            }
        }
    }


}
