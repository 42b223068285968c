// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk.utils;

public class JsonUtils {
    /**
     * Always returns null in this stub, even when a default is given; AppLovin's JsonUtils returns
     * the array under the key or that default.
     */
    public static org.json.JSONArray getJSONArray(org.json.JSONObject json, String key, org.json.JSONArray defaultValue) { return null; }
}
