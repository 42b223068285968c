// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FacebookException, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {
    }

    public FacebookException(String message) {
        super(message);
    }
}
