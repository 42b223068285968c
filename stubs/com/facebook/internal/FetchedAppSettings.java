// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FetchedAppSettings, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import org.json.JSONArray;

public final class FetchedAppSettings {
    public int b;
    public boolean h;
    public String k;
    public JSONArray o;
    public JSONArray p;
}
