// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): the conversion/attribution
// callback interface. No AppsFlyer server: nothing ever calls it.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
