// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump:user-messaging-platform): consent always succeeds, ads may be requested, no form is shown.
package com.google.android.ump;

/** Never created here: no consent step fails. */
public class FormError {
    /**
     * This lacks UMP's getErrorCode and getMessage.
     */
    private FormError() {
    }
}
