/*
 * Exposes UMP consent information through one instance per process.
 */
package com.sysara.basedevgoogle.commons.consents

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        @Volatile
        private var INSTANCE: GoogleMobileAdsConsentManager? = null
        // Uses double-checked locking: the volatile read skips the lock once the instance is set,
        // and the second check inside synchronized stops two threads from each creating one.
        // Context arguments on later calls are ignored.
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: GoogleMobileAdsConsentManager(context)
                    .also { INSTANCE = it }
            }
    }

    interface OnConsentGatheringCompleteListener
}
