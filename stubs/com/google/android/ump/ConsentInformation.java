// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump:user-messaging-platform): consent always succeeds, ads may be requested, no form is shown.
package com.google.android.ump;

import android.app.Activity;

/**
 * This lacks getConsentStatus and reset, which UMP's interface has.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
