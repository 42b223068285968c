/*
 * Posts a named analytics event to Firebase Analytics and logs the result to Logcat. If logging
 * throws an Exception, it is reported to Crashlytics under a tag that names the event. If that
 * report also fails, the error only goes to Logcat, so no Exception reaches the caller. The
 * FirebaseUtils methods both pass straight through to the extension function.
 */
@file:JvmName("FirebaseUtilsKt")

package com.alvolor.all.language.translatealllanguage.commons.firebase.tracking

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

public fun String.postFirebaseEvent() {
    try {
        val analytics: FirebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        // The event name is both the bundle key and its value, so "home_view" is sent as
        // {home_view=home_view}.
        bundle.putString(this, this)
        analytics.logEvent(this, bundle)
        Log.d("firebase_tag", "postFirebaseEvent:$this successfully sent")
    } catch (e: Exception) {
        val tag = "post_event_crash > $this"
        try {
            Firebase.crashlytics.log(tag)
            Firebase.crashlytics.recordException(e)
            Log.e(tag, "recordException: ${e.message}")
        } catch (e2: Exception) {
            // This logs the first exception's message, not e2's, under the same tag.
            Log.e(tag, "recordException: ${e.message}")
        }
    }
}

/**
 * The call forms the screens use: FirebaseUtils.postFirebaseEvent("home_view") and
 * FirebaseUtils.logEvent(...) both post the named event as String.postFirebaseEvent does.
 */
object FirebaseUtils {
    fun postFirebaseEvent(event: String) {
        event.postFirebaseEvent()
    }

    fun logEvent(event: String) {
        event.postFirebaseEvent()
    }
}
