/*
 * Runs one of the main screen's actions, chosen by the integer kind, on the MainActivity it holds.
 * Depending on kind, invoke opens another screen, toggles speech input, reads the clipboard, or
 * asks the activity to show an interstitial ad. In the ad case it passes a new MainActivityAction
 * of another kind as the follow-up action. The chains are 2 to 8, 10 to 3, 13 to 4, 16 to 9, and
 * any unlisted kind to 7, each given to showInterAdsWithActionCappingTime with the remote-config
 * flag. Instances keep no state beyond activity and kind, so a new one is built for every
 * follow-up.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityMainBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.CameraActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.FavoriteActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.HistoryActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogExitApp
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils
import com.alvolor.all.language.translatealllanguage.utils.Utils

/**
 * Implementing () -> Unit lets an instance be passed anywhere a no-argument callback is expected,
 * as the dialog and the ad calls below do.
 */
class MainActivityAction(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fun handleBackPress() {
                    SLog.log("on back presss mainnnnnnn")
                    // Accepting the exit dialog runs kind 6, which ends the process; dismissing it
                    // runs an empty lambda, so the app simply stays open.
                    val dialogExitApp = DialogExitApp(
                        onAccept = MainActivityAction(activity, 6),
                        onDismiss = {
                        }
                    )
                    // The dialog is only shown while the activity is not finishing; otherwise the
                    // back press does nothing at all.
                    if (!activity.isFinishing()) {
                        dialogExitApp.show(activity.supportFragmentManager, dialogExitApp.tag)
                    }
                }
                handleBackPress()
            }
            1 -> {
                activity.swapSavedValues()
            }
            2 -> {
                // The remote-config flag and the activity's capping time decide whether an ad
                // appears; kind 8, which opens the chat conversation screen, is passed as the
                // action.
                activity.showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterMainEnabled(),
                    MainActivityAction(activity, 8)
                )
            }
            3 -> {
                openActivity(activity, HistoryActivity::class.java)
            }
            4 -> {
                openActivity(activity, CameraActivity::class.java)
            }
            5 -> {
                // isListening picks the branch: while listening, a tap stops recognition and swaps
                // the animated mic back to the static icon; otherwise only the permission request
                // is launched here.
                if (activity.isListening) {
                    try {
                        // A null speechRecognizer or a binding of another type throws here and is
                        // caught below, so the icons are left as they were.
                        activity.speechRecognizer!!.stopListening()
                        val binding = activity.binding as ActivityMainBinding
                        binding.icMicro.show()
                        binding.aniMicro.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity.permissionLauncher.launch(PermissionUtils.permissions)
                }
            }

            6 -> {
                activity.finishActivity(0)
                System.exit(0)
                // The throw is reached only if System.exit returns, which it does not on a normal
                // exit.
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
            7 -> {
                openActivity(activity, ResultTranslateActivity::class.java)
            }
            8 -> {
                openActivity(activity, ChatConversationActivity::class.java)
            }

            9 -> {
                openActivity(activity, FavoriteActivity::class.java)
            }
            10 -> {
                activity.showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterMainEnabled(),
                    MainActivityAction(activity, 3)
                )
            }
            11 -> {
                openActivity(activity, SettingActivity::class.java)
            }
            12 -> {
                // The application context is used here rather than the activity to look up the
                // clipboard service.
                val systemService =
                    Utils.appContext.getSystemService(Context.CLIPBOARD_SERVICE)

                val clipboardManager = systemService as ClipboardManager
                var dataCopies = ""
                // With no primary clip, dataCopies stays empty and the toast branch below runs.
                if (clipboardManager.hasPrimaryClip()) {
                    val clipData = clipboardManager.primaryClip
                    val clipDescription =
                        clipboardManager.primaryClipDescription
                    val item: ClipData.Item? =
                        if (clipData != null && clipData.itemCount > 0) clipData.getItemAt(0) else null
                    Log.d("Clipboard", "item1: ${item?.text}")
                    // Only the first item of the clip is used; getText is null for items without
                    // text, such as a bare URI, and orEmpty turns that into an empty string.
                    if (clipData != null && clipData.getItemCount() > 0) {
                        val copiedText =
                            clipData.getItemAt(0).getText()?.toString().orEmpty()
                        dataCopies = copiedText
                        Log.d("Clipboard", "Copied Text: $copiedText")
                    }
                }
                SLog.log("dataCopies: $dataCopies")
                // Non-empty text is wrapped in a TaggedAction with tag 4, the activity and the
                // text, and handed to the ad call. For example, a copied "hello" yields
                // TaggedAction(4, activity, "hello").
                if (dataCopies.length != 0) {
                    activity.showInterAdsWithActionCappingTime(
                        RemoteConfigValue.isInterMainEnabled(),
                        TaggedAction(4, activity, dataCopies)
                    )
                } else {
                    activity.showToast(activity.getString(R.string.no_data_available))
                }
            }
            13 -> {
                SLog.log("btnCamera.clickOnce")
                activity.showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterMainEnabled(),
                    MainActivityAction(activity, 4)
                )
            }
            14 -> {
                // Kinds 14 and 15 open the same language picker, differing only in
                // ModuleRegistrar(7) versus ModuleRegistrar(8). overridePendingTransition must
                // follow the start call for its animations to apply to that transition.
                activity.openActivity(
                    SelectLanguageTranslateActivity::class.java,
                    ModuleRegistrar(7)
                )
                activity.overridePendingTransition(
                    R.anim.activity_bottom_to_top_enter,
                    R.anim.no_anim
                )
            }
            15 -> {
                activity.openActivity(
                    SelectLanguageTranslateActivity::class.java,
                    ModuleRegistrar(8)
                )
                activity.overridePendingTransition(
                    R.anim.activity_bottom_to_top_enter,
                    R.anim.no_anim
                )
            }
            16 -> {
                fun handleBtnFavorite() {
                    SLog.log("diComponent.sharedPreferenceUtils.selectedOCRLang: ${activity.diComponent.sharedPreferenceUtils.selectedOCRLang}")
                    SLog.log("diComponent.sharedPreferenceUtils.selectedTranslationLang: ${activity.diComponent.sharedPreferenceUtils.selectedTranslationLang}")
                    // The two log lines above only record the stored language choices; the action
                    // itself chains kind 9, the favorites screen, behind the ad call.
                    activity.showInterAdsWithActionCappingTime(
                        RemoteConfigValue.isInterMainEnabled(),
                        MainActivityAction(activity, 9)
                    )
                }
                handleBtnFavorite()
            }
            else -> {
                // Any kind not matched above, including negative values, lands here and chains
                // kind 7, the result screen, behind the ad call.
                activity.showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterMainEnabled(),
                    MainActivityAction(activity, 7)
                )
            }
        }
    }
}
