package com.alvolor.all.language.translatealllanguage.uis.activities

import android.net.ConnectivityManager
import android.net.Network
import unnamed.SplashRunnable

/**
 * Posts network changes to the activity's UI thread. It holds the activity and is registered only
 * between onStart and onStop.
 */
internal class SplashNetworkCallback(private val activity: SplashScreen2Activity) :
    ConnectivityManager.NetworkCallback() {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onAvailable(network: Network) {
        // Đảm bảo các callback của network được gọi trên UI thread
        activity.runOnUiThread(SplashWifiDismissRunnable(activity)) // Dùng activity đã lưu
    }

    override fun onLost(network: Network) {
        // Đảm bảo các callback của network được gọi trên UI thread
        activity.runOnUiThread(SplashRunnable(activity, DEFAULT_FLAG + 1)) // Dùng activity đã lưu
    }
}
