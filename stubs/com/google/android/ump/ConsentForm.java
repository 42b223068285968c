// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump:user-messaging-platform): consent always succeeds, ads may be requested, no form is shown.
package com.google.android.ump;

/**
 * This lacks the show method that UMP's ConsentForm has.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
