// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): HttpMethod, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

public enum HttpMethod {
    /**
     * Only GET here; the SDK's enum also has POST and DELETE.
     */
    GET
}
