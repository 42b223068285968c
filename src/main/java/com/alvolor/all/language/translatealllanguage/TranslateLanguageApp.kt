/*
 * Initializes the application's process-wide services when it starts: Firebase, an API-gated
 * process setup, Koin, a fixed light theme, the app-open ad helper, Adjust lifecycle callbacks, an
 * AppBase observer, mobile ads, remote config and the Facebook SDK. The static instance is set
 * before any other step. Only the Firebase, process-setup and ads steps are wrapped in try/catch:
 * a thrown exception there is printed and startup continues, while an exception in any other step
 * propagates out of onCreate.
 */
package com.alvolor.all.language.translatealllanguage

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.chibatching.remotekonfig.RemoteKonfig
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLoggerImpl
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.sysara.basedevgoogle.AppBase
import com.sysara.basedevgoogle.ads.open.AppOpen
import com.sysara.basedevgoogle.commons.adjust.AdjustLifecycleCallbacks
import org.koin.core.context.startKoin
import unnamed.AdapterStatusLogger
import unnamed.ApiCompat
import unnamed.ModuleRegistrar
import unnamed.SwitchLambda

class TranslateLanguageApp :  Application(){

    companion object{
        /**
         * Assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: TranslateLanguageApp
    }

    /**
     * Assigned in onCreate after Koin is started.
     */
    lateinit var appOpen: AppOpen

    override fun onCreate() {
        super.onCreate()
        instance=this
        try {
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // P is API 28, so setupProcess is skipped on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ApiCompat.setupProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startKoin(SwitchLambda(this, 11))
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        appOpen = AppOpen(this)
        AdjustLifecycleCallbacks(this)
        // Observe both activity and process lifecycle events
        val appBase = AppBase()
        registerActivityLifecycleCallbacks(appBase)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appBase)
        try {
            Log.d("AdsInit", "initAndLoadAd initAndLoadAd initAndLoadAd")
            MobileAds.initialize(this, AdapterStatusLogger(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        RemoteKonfig.initialize(ModuleRegistrar(15))
        FacebookSdk.sdkInitialize(this)
        AppEventsLoggerImpl.Companion.activateApp(this, null)
    }
}
