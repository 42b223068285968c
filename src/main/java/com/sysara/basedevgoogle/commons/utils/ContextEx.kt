/*
 * Extension helpers for contexts and activities: toasts, a connectivity check, dp-to-pixel
 * conversion, keyboard and system-bar control, and launching activities with extras. Each is a
 * standalone call on its receiver with no shared state. The @JvmName top-level twins let callers
 * pass the context or activity as the first argument of a plain static method.
 */
package com.sysara.basedevgoogle.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Context.showToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The extension also compiles to a static showToast(Context, String), so this JvmName is needed to
 * keep the two JVM signatures apart.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String?) = context.showToast(msg)

/**
 * True when the active network is connected. It does not probe whether the internet answers.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 =
 * 5.0, so 5.
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * False once the activity is finishing or destroyed, when nothing more may be shown over it.
 */
fun Activity.isActivityValid(): Boolean = !isFinishing && !isDestroyed

fun Activity.hideKeyboard() {
    // With no focused view, the decor view's window token still lets the keyboard be hidden.
    val view: View = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shows or hides the status and navigation bars; hidden bars come back on a swipe.
 */
fun Activity.setSystemBarsVisible(visible: Boolean) {
    // Without an insets controller there is nothing to change, so the call returns silently.
    val controller = WindowCompat.getInsetsController(window, window.decorView) ?: return
    if (visible) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        // The swipe behaviour is set before hiding, so it is in force as soon as the bars go.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Starts destination; extras fills the Bundle put into the Intent.
 */
fun Activity.openActivity(destination: Class<*>, extras: Bundle.() -> Any? = {}) {
    val bundle = Bundle()
    // The lambda runs with the new Bundle as its receiver, so callers write putString(...)
    // directly; its return value is ignored.
    bundle.extras()
    startActivity(Intent(this, destination).putExtras(bundle))
}

// The callers of this form fill the Intent itself (putExtra), not a Bundle.
@JvmName("openActivityFrom")
fun openActivity(activity: Activity, destination: Class<*>, extras: (Intent) -> Any? = {}) =
    activity.startActivity(Intent(activity, destination).also { extras(it) })
