// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): GraphResponse, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public FacebookRequestError c;
    public JSONObject d;
}
