/*
 * Wraps the settings screen's menu actions as no-argument functions chosen by a kind fixed at
 * construction. Kinds 0 to 5 handle back-with-interstitial, app language, rating, sharing,
 * feedback and the privacy page; any other value opens the assistant picker.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.sysara.basedevgoogle.commons.utils.sendFeedbackEmail
import com.sysara.basedevgoogle.commons.utils.showDialogFragment
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.uis.activities.DialogRateAppCallback
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectTranslateAssistantActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingLanguageAppActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew

class SettingActivityActions(private val activity: SettingActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when(kind) {
            0 -> activity.showInterBack()
            // The empty lambda adds nothing to the launch intent.
            1 -> activity.openActivity(SettingLanguageAppActivity::class.java) { }
            2 -> {
                // A new dialog is built on every call.
                val dialog = RateDialogNew(activity, DialogRateAppCallback())
                dialog.showDialogFragment(activity.supportFragmentManager, dialog.tag)
            }
            3 -> {
                val intent = Intent("android.intent.action.SEND")
                // The shared text is a store listing link built from this app's package name, and
                // a chooser lets the user pick the target app.
                intent.putExtra("android.intent.extra.TEXT", String.format("https://play.google.com/store/apps/details?id=%s", activity.packageName))
                intent.type = "text/plain"
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            4 -> activity.sendFeedbackEmail("")
            5 -> {
                // An empty remote value means nothing happens.
                val url = RemoteConfigValue.urlPrivacy
                if (url.isNotEmpty()) {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        // Links without a scheme are opened as http
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            intent.data = Uri.parse("http://$url")
                        } else {
                            intent.data = Uri.parse(url)
                        }
                        // Any exception here, such as no app handling the URI, is swallowed
                        // silently.
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            else -> activity.openActivity(SelectTranslateAssistantActivity::class.java) { }
        }
    }
}
