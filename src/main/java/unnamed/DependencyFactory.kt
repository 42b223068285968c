/*
 * Returns a value chosen by the integer kind fixed at construction: invoke either builds a new
 * object (a Logger tagged with a class, or a DIComponent), asks the shared Utils.retrofit for a
 * service implementation, hands back a shared value (the application context or default
 * SharedPreferences), or runs a side effect and returns Unit. No state is kept between calls, so
 * each invocation of a kind that calls a constructor yields a fresh instance. The result is typed
 * Any?, so callers must know which kind gives which type and cast it themselves.
 */
package unnamed

import android.preference.PreferenceManager
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.datas.repos.OCRRepository
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils
import com.alvolor.all.language.translatealllanguage.utils.SettingManager
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.alvolor.all.language.translatealllanguage.utils.recognition.TesseractTextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.translator.azure.MicrosoftAzureAPIService
import com.alvolor.all.language.translatealllanguage.utils.translator.azure.MicrosoftAzureTranslator
import com.alvolor.all.language.translatealllanguage.utils.translator.azure.MicrosoftAzureTranslatorAPI
import com.alvolor.all.language.translatealllanguage.utils.translator.mymemory.MyMemoryAPIService
import com.alvolor.all.language.translatealllanguage.utils.translator.mymemory.MyMemoryTranslator
import com.alvolor.all.language.translatealllanguage.utils.translator.mymemory.MyMemoryTranslatorAPI

/**
 * Kinds 0 to 28 have their own branches; any other value, negative ones included, falls to else
 * and returns Utils.appContext, just as kinds 12 and 25 do.
 */
class DependencyFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                Logger(MicrosoftAzureTranslator::class)
            }

            1 -> {
                DIComponent()
            }

            2 -> {
                Logger(MicrosoftAzureTranslatorAPI::class)
            }

            3 -> {
                // Retrofit builds the implementation of the annotated interface on each call,
                // using whatever base configuration Utils.retrofit carries; kind 7 does the same
                // for MyMemoryAPIService.
                Utils.retrofit.create(MicrosoftAzureAPIService::class.java)
            }

            4 -> {
                Logger(MyMemoryTranslator::class)
            }

            5 -> {
                DIComponent()
            }

            6 -> {
                Logger(MyMemoryTranslatorAPI::class)
            }

            7 -> {
                Utils.retrofit.create(MyMemoryAPIService::class.java)
            }

            8 -> {
                DIComponent()
            }

            9 -> {
                DIComponent()
            }

            10 -> {
                DIComponent()
            }

            11 -> {
                Logger(OCRRepository::class)
            }

            12 -> {
                Utils.appContext
            }

            13 -> {
                DIComponent()
            }

            14 -> {
                Unit
            }

            15 -> {
                Unit
            }

            16 -> {
                // Logs the onboarding view event before returning Unit, as kind 19 does for its
                // own event name; kinds 14, 15, 17, 18 and 22 to 24 return Unit with no side
                // effect.
                FirebaseUtils.logEvent("native_onboarding_full_1_view")
                Unit
            }

            17 -> {
                Unit
            }

            18 -> {
                Unit
            }

            19 -> {
                FirebaseUtils.logEvent("native_onboarding_full_3_view")
                Unit
            }

            20 -> {
                Logger(PermissionUtils::class)
            }

            21 -> {
                // Only writes a fixed message through SLog before returning Unit.
                SLog.log("layoutPopup layoutPopup layoutPopup")
                Unit
            }

            22 -> {
                Unit
            }

            23 -> {
                Unit
            }

            24 -> {
                Unit
            }

            25 -> {
                Utils.appContext
            }

            26 -> {
                // Uses SettingManager.context rather than Utils.appContext, so the preferences
                // come from whatever context SettingManager holds when this kind is invoked.
                PreferenceManager.getDefaultSharedPreferences(SettingManager.context)
            }

            27 -> {
                DIComponent()
            }

            28 -> {
                Logger(TesseractTextRecognizer::class)
            }

            else -> {
                Utils.appContext
            }
        }
    }
}
