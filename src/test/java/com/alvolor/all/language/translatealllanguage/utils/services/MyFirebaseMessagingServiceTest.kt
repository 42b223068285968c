/*
 * Checks that the app's FCM messaging service turns messages into notifications. message builds a
 * Bundle of string extras; the gcm.n.title, gcm.n.body and gcm.n.image keys are read by the
 * Firebase library as the notification's title, body and image URL. One test delivers through a
 * RECEIVE intent passed to startCommand, and the others call onMessageReceived directly on a
 * created service. Posted notifications are read back from the NotificationManager shadow under id
 * 0.
 */
package com.alvolor.all.language.translatealllanguage.utils.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import javax.imageio.ImageIO

/** J4: an FCM message handed to the app's messaging service becomes a notification. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /**
     * Fetched from the application on each read rather than stored, so it always reflects the
     * current test's application.
     */
    private val notificationManager: NotificationManager
        get() = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every pair becomes a string extra; if a key repeats, the later value wins.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        Bundle().apply { pairs.forEach { putString(it.first, it.second) } }

    @Test
    fun messageWithTitleAndBodyPostsNotificationOpeningMain() {
        // Delivered as the system does: a RECEIVE intent started at the registered service.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(message("gcm.n.title" to "New words", "gcm.n.body" to "Translate today"))
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent)
            .create().startCommand(0, 1)

        // The service posts under id 0, so a second message replaces the first instead of adding a
        // new notification.
        val posted = shadowOf(notificationManager).getNotification(0)
        assertNotNull(posted)
        assertEquals("default_notification_channel_id", posted.channelId)
        // The channel must be created as well, since a notification posted to a missing channel
        // would not be shown on Android 8 and later.
        assertNotNull(notificationManager.getNotificationChannel("default_notification_channel_id"))
        assertEquals("New words", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Translate today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP is checked with a bitmask because the intent may also carry
        // other flags.
        assertTrue(tap.savedIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun imageUrlAddsPictureAndFailedImageStillPostsText() {
        // A picture served on 127.0.0.1 is loaded through Glide and shown as a big picture.
        val png = ByteArrayOutputStream().also {
            // A blank 8×6 RGB image encoded as PNG; the width of 8 identifies it in the
            // notification later.
            ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/picture.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        try {
            service.onMessageReceived(RemoteMessage(message(
                "gcm.n.title" to "Photo", "gcm.n.body" to "Look",
                "gcm.n.image" to "http://127.0.0.1:${server.address.port}/picture.png")))
        } finally {
            // The server is stopped before the notification is checked, so the image must already
            // have loaded while onMessageReceived was running.
            server.stop(0)
        }
        val withPicture = shadowOf(notificationManager).getNotification(0)
        val picture = withPicture.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE)
        assertEquals(8, picture!!.width)
        // With a picture, the body is shown as the big-picture summary text.
        assertEquals("Look", withPicture.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())

        // A 127.0.0.1 port with nothing listening: Glide's load fails, the text is posted alone.
        val port = ServerSocket(0).use { it.localPort }
        service.onMessageReceived(RemoteMessage(message(
            "gcm.n.title" to "Photo 2", "gcm.n.body" to "Look again",
            "gcm.n.image" to "http://127.0.0.1:$port/picture.png")))

        val textOnly = shadowOf(notificationManager).getNotification(0)
        assertEquals("Photo 2", textOnly.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Look again", textOnly.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The replacing notification carries text only, with no picture extra left over from the
        // first one.
        assertFalse(textOnly.extras.containsKey(Notification.EXTRA_PICTURE))
    }

    @Test
    fun messageWithoutTitleAndBodyPostsNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A data-only message and a title-only message each post nothing, so the notification
        // count stays 0.
        service.onMessageReceived(RemoteMessage(message("promo" to "data only")))
        service.onMessageReceived(RemoteMessage(message("gcm.n.title" to "Title only")))

        assertEquals(0, shadowOf(notificationManager).size())
    }
}
