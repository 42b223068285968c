// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ANRHandler, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument.anrreport;

public final class ANRHandler {
}
