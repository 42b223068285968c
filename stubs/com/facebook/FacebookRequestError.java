// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FacebookRequestError, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

public class FacebookRequestError {
    public String d;
    public Object b;

    public String a() {
        return null;
    }
}
