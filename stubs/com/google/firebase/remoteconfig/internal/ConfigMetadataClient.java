// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): ConfigMetadataClient, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public static final Date f = new Date(-1L);
    public SharedPreferences a;
    public final Object b = new Object();

    public void d(int numFailedStreams, Date backoffEndTime) {
    }
}
