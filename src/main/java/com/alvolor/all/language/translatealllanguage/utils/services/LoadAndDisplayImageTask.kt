/*
 * Downloads one image URI into a Bitmap with Glide on an AsyncTask worker thread, and returns null
 * when the service is gone or the load fails.
 */
package com.alvolor.all.language.translatealllanguage.utils.services

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask

import com.bumptech.glide.Glide

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

internal class LoadAndDisplayImageTask(context: MyFirebaseMessagingService) :
    AsyncTask<Uri, Void, Bitmap?>() {
    /**
     * Held weakly so a pending task does not keep the service alive; doInBackground checks it
     * before loading.
     */
    private val contextRef: WeakReference<MyFirebaseMessagingService> = WeakReference(context)
    override fun doInBackground(vararg params: Uri): Bitmap? {
        val context: Context? = contextRef.get()
        if (context != null) {
            // The Glide future's get() blocks the worker until the image arrives; interrupted or
            // failed loads give null.
            return try {
                Glide.with(context)
                    .asBitmap().load(params[0]).submit().get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return null
            } catch (e: ExecutionException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }
}
