// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FacebookServiceException, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError b;

    public FacebookServiceException(FacebookRequestError error, String message) {
        super(message);
        b = error;
    }
}
