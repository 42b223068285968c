package unnamed

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Helper class to implement [com.google.android.ump.ConsentForm.OnConsentFormDismissedListener] */
class ConsentDismissListener(val completeListener: DelegatingListener) :
    ConsentForm.OnConsentFormDismissedListener {

    /**
     * Notifies the [completeListener] once the consent form is dismissed.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        // Runs whether or not formError is set; the error is not inspected.
        completeListener.continueIfAdsAllowed()
    }
}
