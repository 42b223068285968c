// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): OidcSecurityUtil, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.security;

public final class OidcSecurityUtil {
}
