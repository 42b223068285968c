// Stand-in for the Facebook SDK login (com.facebook.android:facebook-login): NativeAppLoginMethodHandler, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public void k(LoginClient.Request request, Bundle extras) {
    }

    public void q(LoginClient.Request request, Bundle extras) {
    }

    public void p(LoginClient.Request request, String error, String errorMessage, String errorCode) {
    }
}
