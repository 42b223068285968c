/*
 * Bundles many small UI and logging actions into one Function0, so each can be handed out as a
 * no-argument lambda bound to a single object. invoke() casts target to the type the chosen kind
 * expects and performs the action. It returns a produced value (a Long, a Logger, a ViewModelStore
 * or the target itself), or Unit for kinds that only have side effects. A target of the wrong type
 * throws ClassCastException when the lambda is invoked, not when it is constructed.
 */
package unnamed

import android.content.Intent
import androidx.core.content.ContextCompat
import com.sysara.basedevgoogle.ads.natives.DialogAdsOnBoarding
import com.sysara.basedevgoogle.ads.natives.FragmentAdsOnboarding
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseFragment
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.CameraActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.FavoriteActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.HistoryActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.OnboardingActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectTranslateAssistantActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.BottomsheetViewRewardAds
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogShowRewardAds
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingOne
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingSecond
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingThird
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.alvolor.all.language.translatealllanguage.utils.translator.BaseAppTranslator
import com.alvolor.all.language.translatealllanguage.utils.translator.utils.TranslatorUtils

/**
 * Runs one of several actions on [target], selected by [kind].
 */
class DelegatingLambda(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores target and returns a boxed Long zero.
                return 0L
            }
            1 -> {
                target as BaseAppTranslator
                // target::class is the runtime class, so a subclass of BaseAppTranslator gets a
                // Logger built from the subclass's KClass rather than from BaseAppTranslator's.
                return Logger(target::class)
            }
            2 -> {
                target as BaseDialogFragment<*, *>
                // Reading viewModelStore on an AndroidX fragment throws IllegalStateException when
                // the fragment is not attached to a FragmentManager, so kinds 2 and 3 may only be
                // invoked while it is attached.
                return target.viewModelStore
            }
            3 -> {
                target as BaseFragment<*, *>
                return target.viewModelStore
            }
            4 -> {
                target as BottomsheetViewRewardAds
                target.dismiss()
                return Unit
            }
            5 -> {
                target as CameraActivity
                target.showInterBack()
                return Unit
            }
            6 -> {
                target as DialogAdsOnBoarding
                // adManager runs before dismiss, and when it is null the dialog is still
                // dismissed.
                target.adManager?.invoke()
                target.dismiss()
                return Unit
            }
            7 -> {
                target as DialogShowRewardAds
                target.dismiss()
                return Unit
            }
            8 -> {
                target as FavoriteActivity
                target.showInterBack()
                return Unit
            }
            9 -> {
                target as FragmentAdsOnboarding
                // onAccept and the navigator callbacks below are nullable. When they are unset,
                // these kinds do nothing but still return Unit.
                target.onAccept?.invoke()
                return Unit
            }
            10 -> {
                target as FragmentOnboardingOne
                target.navigator?.invoke()
                return Unit
            }
            11 -> {
                target as FragmentOnboardingSecond
                target.navigator?.invoke()
                return Unit
            }
            12 -> {
                target as FragmentOnboardingThird
                target.navigator?.invoke()
                return Unit
            }
            13 -> {
                target as HistoryActivity
                target.showInterBack()
                return Unit
            }
            14 -> {
                target as OnboardingActivity
                target.openActivity(SelectTranslateAssistantActivity::class.java, ModuleRegistrar(17))
                return Unit
            }
            15 -> {
                target as ActivityResultTranslateBinding
                target.tvTranslation.apply {
                    // Only a non-empty translation is shared. Text of only spaces still counts as
                    // non-empty, and an empty view makes this kind a no-op.
                    if (this.text.toString().count() > 0) {
                        // Share the translated text through the system chooser
                        val shareText = this.text.toString()
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_TEXT, shareText)
                        intent.type = "text/plain"
                        val chooser = Intent.createChooser(intent, null)
                        // The chooser is started from the application context rather than from an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK to start an
                        // activity from a context that is not an activity.
                        chooser.flags = chooser.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                        try {
                            ContextCompat.startActivity(Utils.appContext, chooser, null)
                        } catch (e: Exception) {
                            // A failed start, for example when no activity can handle the chooser,
                            // is logged at level 2 and not rethrown, so the share tap then has no
                            // visible effect.
                            Utils.logger.log(2, "Share text failed", e)
                        }
                    }
                }
                return Unit
            }
            // Kind 16 returns target unchanged, without any cast.
            16 -> return target
            else -> {
                // Every kind above 16, and any negative kind, lands here and needs a
                // TranslatorUtils target, or the cast throws.
                target as TranslatorUtils
                return Logger(target::class)
            }
        }
    }
}
