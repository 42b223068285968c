// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): FirebaseRemoteConfigFetchThrottledException, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig;

/**
 * This lacks the library's getThrottleEndTimeMillis.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
