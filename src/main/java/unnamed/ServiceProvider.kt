/*
 * Supplies app-wide objects on demand through a no-argument Function0: the application context or
 * instance, a Logger, the window manager, an HTTP client and a Retrofit instance. Several kinds
 * build a fresh object on every invoke rather than returning a cached one.
 */
package unnamed

import android.content.Context
import android.view.WindowManager
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.squareup.moshi.Moshi
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.UIUtils
import com.alvolor.all.language.translatealllanguage.utils.Utils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides one of several shared instances, selected by [kind].
 */
class ServiceProvider(
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Utils.appContext
            1 -> return Utils.appContext
            // Kinds 2 and 3 build a new DIComponent on every invoke, so repeated calls get
            // separate objects.
            2 -> return DIComponent()
            3 -> return DIComponent()
            4 -> return TranslateLanguageApp.instance
            5 -> return Utils.appContext
            6 -> {
                val context: Context = UIUtils.windowContext.value
                return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            7 -> {
                return TranslateLanguageApp.instance
            }
            8 -> {
                return Logger(Utils::class)
            }
            9 -> {
                return TranslateLanguageApp.instance
            }
            // BODY level sends request and response headers and bodies to LogMessageHandler(24). A
            // new OkHttpClient carrying this interceptor is built on every invoke.
            10 -> return HttpLoggingInterceptor(LogMessageHandler(24)).apply {
                    this.level = HttpLoggingInterceptor.Level.BODY
                }
                .run {
                    OkHttpClient.Builder()
                        .addInterceptor(this)
                        .build()
                }
            // Retrofit rejects a base URL that does not end in "/". This instance reuses the
            // client from Utils.client.value and converts with Moshi built from a default builder.
            11 -> return Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(Utils.client.value)
                .addConverterFactory(MoshiConverterFactory.create(Moshi
                    .Builder().build()))
                .build()
            else -> {
                // Any other kind, negative ones included, returns the current wall-clock time in
                // milliseconds as a boxed Long.
                return System.currentTimeMillis()
            }
        }
    }
}
