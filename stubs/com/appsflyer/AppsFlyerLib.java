// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): AppsFlyerLib. No AppsFlyer
// server: logEvent accepts an in-app event and its values and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public abstract class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib() {
    };

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
