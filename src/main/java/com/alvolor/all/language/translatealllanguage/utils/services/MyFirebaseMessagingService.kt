/*
 * Turns an incoming Firebase message that carries a notification payload into a system
 * notification that opens MainActivity. When the payload has an image URL, the picture is fetched
 * through LoadAndDisplayImageTask and waited on synchronously before the notification is built, so
 * a slow download delays posting. On Android O and later a channel is registered before each
 * notify call.
 */
package com.alvolor.all.language.translatealllanguage.utils.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity

import unnamed.DefaultNotificationChannel
import unnamed.OreoSupport

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification payload, such as data-only ones, are ignored.
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification!!.title
            val body = remoteMessage.notification!!.body
            val imageUrl =
                if (remoteMessage.notification!!.imageUrl != null) remoteMessage.notification!!.imageUrl!!
                    .toString() else null
            Log.d("sobu", "Message Notification Title: $title")
            Log.d("sobu", "Message Notification Body: $body")
            Log.d("sobu", "Message Notification Image: $imageUrl")
            // Both title and body must be present; otherwise nothing is posted.
            if (title != null && body != null) {
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP drops activities above an existing MainActivity instance when the
                // notification is tapped.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_IMMUTABLE is the mutability flag that Android 12 and later require; request
                // code 0 with the same intent matches one PendingIntent across messages.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(
                    this,
                    "default_notification_channel_id"
                )
                    .setSmallIcon(R.drawable.ic_translate_noti)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                if (imageUrl != null) {
                    val loadAndDisplayImageTask =
                        LoadAndDisplayImageTask(this)
                    loadAndDisplayImageTask.execute(Uri.parse(imageUrl))
                    try {
                        // get() blocks this callback until the worker finishes; a null bitmap or
                        // any exception leaves the plain text notification.
                        val bitmap =
                            loadAndDisplayImageTask.get()
                        if (bitmap != null) {
                            val style = NotificationCompat.BigPictureStyle()
                            style.bigPicture(bitmap)
                            style.setBigContentTitle(title)
                            style.setSummaryText(body)
                            notificationBuilder.setStyle(style)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Channels only exist from API 26, so older devices skip this step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    OreoSupport.prepareNotificationChannel()
                    notificationManager.createNotificationChannel(DefaultNotificationChannel.create())
                }
                // Fixed id 0 means each new message replaces the previously shown notification
                // instead of stacking.
                notificationManager.notify(0, notificationBuilder.build())
            }
        }
    }
}
