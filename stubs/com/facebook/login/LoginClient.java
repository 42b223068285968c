// Stand-in for the Facebook SDK login (com.facebook.android:facebook-login): LoginClient, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
