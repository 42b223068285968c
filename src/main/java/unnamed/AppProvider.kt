/*
 * Builds one value per call, chosen by the selector fixed at construction. Most branches construct
 * a new object on each call. Selectors 5 and 6 instead read values from ApiHub properties, and 24
 * and 28 fetch ML Kit objects from MlKitContext, so what they return is shared with the rest of
 * the program. Branch 28 also writes into the factory's options holder before it builds the
 * identifier. A selector with no branch, including a negative one, returns Unit rather than
 * failing.
 */
package unnamed

import android.content.Context
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzli
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import com.google.mlkit.nl.languageid.internal.zzg
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.datas.api.ApiHub
import com.alvolor.all.language.translatealllanguage.datas.api.TessDataDownloader
import com.alvolor.all.language.translatealllanguage.datas.repos.GeneralRepository
import com.alvolor.all.language.translatealllanguage.utils.DeviceInfoChecker
import com.alvolor.all.language.translatealllanguage.utils.JsonUtil
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.Utils
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.Executor

class AppProvider(private val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            // Returns a fresh DIComponent on every call. Selectors 1, 2, 7-11, 15, 17-20, 25 and
            // 26 do the same, so nothing built through them is shared.
            0 -> DIComponent()
            1 -> DIComponent()
            2 -> DIComponent()
            // Returns the Utils object itself, as selectors 22 and 23 also do.
            3 -> Utils
            // Builds a new Retrofit on each call. Retrofit rejects a base URL whose path does not
            // end in a slash.
            4 -> Retrofit.Builder().baseUrl("http://localhost/").build()
            // Only builds the cache subpath; constructing a File creates nothing on disk.
            5 -> ApiHub.tempTessDataFile.value
            // The Tesseract data downloader ApiHub builds once.
            6 -> ApiHub.tessDataDownloader.value
            7 -> DIComponent()
            8 -> DIComponent()
            9 -> DIComponent()
            10 -> DIComponent()
            11 -> DIComponent()
            // Builds a lookup from each entry's value to the entry, rebuilt on every call. If two
            // entries shared a value, toMap would keep the later one.
            12 -> CharDirectionality.entries.map { it.value to it }.toMap()
            // Group 1 captures the decimal digits after the first 0x. The second format is matched
            // but not captured.
            13 -> Regex("The producer output buffer format 0x(\\d+) doesn't match the ImageReader's configured buffer format 0x\\d+")
            // Creates a new Logger tagged with DeviceInfoChecker. Selectors 21 and 27 do the same
            // for GeneralRepository and JsonUtil.
            14 -> Logger(DeviceInfoChecker::class)
            15 -> DIComponent()
            16 -> {
                // Called only for its side effect. The Unit that follows gives the branch a value
                // to return.
                SLog.log("hihi")
                Unit
            }
            17 -> DIComponent()
            18 -> DIComponent()
            19 -> DIComponent()
            20 -> DIComponent()
            21 -> Logger(GeneralRepository::class)
            22 -> Utils
            23 -> Utils
            // Locks on the RemoteModelManager class object around the registry lookup. The cast
            // throws ClassCastException if the registry returns another type.
            24 -> synchronized(RemoteModelManager::class.java) {
                MlKitContext.getInstance().get(RemoteModelManager::class.java) as RemoteModelManager
            }
            25 -> DIComponent()
            26 -> DIComponent()
            27 -> Logger(JsonUtil::class)
            28 -> {
                val factory = MlKitContext.getInstance().get(LanguageIdentifierImpl.Factory::class.java) as LanguageIdentifierImpl.Factory
                val languageIdentificationOptions = LanguageIdentificationOptions.a
                val optionsHolder: zzg = factory.b
                // Stores the options in the factory's shared holder before the identifier exists,
                // so every later reader of that holder sees them.
                optionsHolder.e = languageIdentificationOptions
                val executor = factory.c.a.get() as Executor
                val eventLogger: zzli = factory.a
                val identifier = LanguageIdentifierImpl(languageIdentificationOptions , optionsHolder , eventLogger , executor)
                // log the identifier creation event
                val event = zzhz()
                // Fills the creation event with identifier.f and a detail block from
                // LanguageIdentifierImpl.d(), then logs it under the create event type.
                event.zzc(identifier.f)
                val details = zziu()
                details.zzf(LanguageIdentifierImpl.d())
                event.zze(details.zzi())
                eventLogger.zzc(zzll.zzg(event, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE)
                (identifier.d.get() as zzg).b.incrementAndGet()
                identifier
            }
            else -> Unit
        }
    }
}
