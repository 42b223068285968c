// Stand-in for Firebase KTX (com.google.firebase:firebase-common-ktx): the `Firebase` entry object
// that the analytics/crashlytics extension properties hang on.
package com.google.firebase.ktx

object Firebase
