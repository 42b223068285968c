/*
 * Holds an empty hook marked for API 26 and later; calling it changes nothing.
 */
package unnamed

import androidx.annotation.RequiresApi

/**
 * Called by MyFirebaseMessagingService before it creates the notification channel (Android 8 and
 * later). The channel itself comes from DefaultNotificationChannel, so nothing is left to prepare.
 */
object OreoSupport {
    @RequiresApi(26)
    fun prepareNotificationChannel() {
    }
}
