// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): FirebaseRemoteConfigServerException, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends Exception {
    /**
     * httpStatusCode is dropped here, while the library returns it from getHttpStatusCode.
     */
    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, int code) {
        super(detailMessage);
    }
}
