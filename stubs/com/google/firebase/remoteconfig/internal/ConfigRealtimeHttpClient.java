// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): ConfigRealtimeHttpClient, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.Clock;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigRealtimeHttpClient {
    public Clock p;
    public HttpURLConnection e;
    public int c;
    public ConfigMetadataClient q;
    public Stream f;
    public boolean g;

    public static boolean c(int httpStatusCode) {
        return false;
    }

    public static String e(InputStream inputStream) {
        return "";
    }

    public void a() {
    }

    public void f(Exception exception) {
    }

    public void g() {
    }

    public void h(boolean inProgress) {
    }

    public Stream j(HttpURLConnection connection) {
        return new Stream();
    }

    public void k(Date retryTime) {
    }

    /** The realtime update stream of a connection. */
    public static class Stream {
        public void c() {
        }
    }
}
