/*
 * Extensions for sending feedback by email and for showing a dialog fragment.
 */
package com.sysara.basedevgoogle.commons.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cscmobi.trasnlator.aitranslate.translator.R
import unnamed.AppProvider
import unnamed.MiscHelpers
import unnamed.UtilHelpers

/**
 * Created on first access from AppProvider(20), then reused.
 */
val providerLazy = lazy(AppProvider(20))

/**
 * Builds the subject and body from the app name and content. It first tries a send intent bound to
 * one package. On any exception it falls back to a mailto chooser, and shows a toast when no app
 * can handle that either.
 */
fun Activity.sendFeedbackEmail(content: String) {
    val mailto = arrayOf("feedback@mail.example")
    val subject: String =
        MiscHelpers.concatTwo("Feed back ", applicationContext.getString(R.string.app_name))

    val body: String = UtilHelpers.concatFour(
        "Tell us which issues you are facing using ",
        applicationContext.getString(R.string.app_name),
        " App : ", content
    )

    try {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mailto)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        // With a package set, startActivity throws when that app is not installed, which moves
        // control to the catch branch.
        emailIntent.setPackage("com.google.android.gm")
        startActivity(emailIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // Only the first recipient goes into the mailto URI; EXTRA_EMAIL is not set on this
        // intent.
        emailIntent.data = Uri.parse("mailto:" + mailto[0])

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.mes_send_email_using)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.mes_no_email_clients_installed), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * A plain commit throws IllegalStateException if it is called after the host's state has been
 * saved; the tag may be null.
 */
fun DialogFragment.showDialogFragment(manager: FragmentManager, tag: String?) {
    val fragmentTransaction = manager.beginTransaction()
    fragmentTransaction.add(this, tag)
    fragmentTransaction.commit()
}
