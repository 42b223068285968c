/*
 * Routes taps and follow-up steps of the translation-assistant screen. Each action gets its own
 * instance with a code, handed out as a no-argument callback, and invoke switches on that code.
 * Codes 1 and 2 switch the pending mode, and code 3 saves the choice and picks the next screen.
 * Codes 4 and 5 form a chain: code 3 may show a loading dialog whose completion runs code 4, which
 * shows an onboarding ad dialog whose accept runs code 5 in the else branch. The activity is read
 * directly, so instances are meant to run while it is alive.
 */
package unnamed

import com.sysara.basedevgoogle.ads.natives.DialogAdsOnBoarding
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.sysara.basedevgoogle.commons.utils.showDialogFragment
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectTranslateAssistantActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogLoadingPrepareData

/** Actions of the assistant selection screen, selected by [type]. */
class AssistantActionLambda(
    @JvmField val activity: SelectTranslateAssistantActivity,
    @JvmField val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.finish()
            1 -> {
                // Re-selecting the mode that is already active is skipped, so a repeated tap does
                // not apply it again.
                if (activity.typeTranslationMode != "online") {
                    activity.selectTranslationMode("online")
                }
            }
            2 -> {
                if (activity.typeTranslationMode != "offline") {
                    activity.selectTranslationMode("offline")
                }
            }
            3 -> {
                // Records that the user has made this choice once; apply writes in the background.
                val editor = activity.getDiComponent().sharedPreferenceUtils.preferences.edit()
                editor.putBoolean("isSecondOpenApp", true)
                editor.apply()
                // The pending mode is saved before any navigation, so later screens read "online"
                // or "offline" from preferences.
                activity.getDiComponent().sharedPreferenceUtils.translationMode = activity.typeTranslationMode
                // When opened from settings, the screen only closes with the saved mode and skips
                // language selection.
                if (activity.isFromSettings) {
                    activity.finish()
                } else {
                    // Only non-premium users with the remote flag on take the ad path; everyone
                    // else navigates at once.
                    if (!activity.getDiComponent().sharedPreferenceUtils.isPremium &&
                        RemoteConfigValue.nativeFullChooseTranslateMode
                    ) {
                        val onDone = AssistantActionLambda(activity, 4)
                        val data = DialogLoadingPrepareData()
                        data.onDone = onDone
                        // The dialog is shown only while the activity is not finishing and its
                        // fragment state is not yet saved. The return below still ends this call
                        // in either case.
                        if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                            val manager = activity.supportFragmentManager
                            data.showDialogFragment(manager, data.tag)
                        }
                        // Navigation is left to the dialog chain, which ends in the else branch.
                        return
                    }
                    activity.openActivity(SelectLanguageTranslateActivity::class.java, ModuleRegistrar(10))
                    activity.finish()
                }
            }
            4 -> {
                // The ad dialog gets the assistant-choice position. Accepting runs code 5, and the
                // impression callback is DependencyFactory(22).
                val onboarding = PositionNativeOnboarding.CHOOSE_ASSISTANT
                val onAccept = AssistantActionLambda(activity, 5)
                val onImpressNativeFull = DependencyFactory(22)
                val boarding = DialogAdsOnBoarding()
                boarding.order = onboarding
                boarding.onAccept = onAccept
                boarding.onImpressNativeFull = onImpressNativeFull
                if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                    val manager = activity.supportFragmentManager
                    boarding.showDialogFragment(manager, boarding.tag)
                }
            }
            else -> {
                // Reached for code 5 after the onboarding ad is accepted, and for any other code.
                // The argument differs from the 10 used on the direct path, and finishing removes
                // this screen from the back stack.
                activity.openActivity(SelectLanguageTranslateActivity::class.java, ModuleRegistrar(9))
                activity.finish()
            }
        }
    }
}
