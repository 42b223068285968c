/*
 * Builds the default notification channel under a fixed id with default importance. Constructing a
 * NotificationChannel needs API 26, hence the RequiresApi mark.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

/**
 * The channel MyFirebaseMessagingService posts its notifications to. Its id is the one the
 * notification builder names, so notifications show on Android 8 and later.
 */
object DefaultNotificationChannel {
    const val ID = "default_notification_channel_id"

    @RequiresApi(26)
    fun create(): NotificationChannel =
        NotificationChannel(ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
