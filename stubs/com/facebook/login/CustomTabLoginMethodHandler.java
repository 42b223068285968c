// Stand-in for the Facebook SDK login (com.facebook.android:facebook-login): CustomTabLoginMethodHandler, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public class CustomTabLoginMethodHandler {
    public void k(LoginClient.Request request, Bundle values) {
    }

    public void p(LoginClient.Request request, Bundle values, FacebookException error) {
    }
}
