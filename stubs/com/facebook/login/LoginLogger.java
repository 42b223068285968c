// Stand-in for the Facebook SDK login (com.facebook.android:facebook-login): LoginLogger, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.login;

import com.facebook.appevents.AppEventsLoggerImpl;

public class LoginLogger {
    public AppEventsLoggerImpl b;
}
