// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ErrorReportData, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportData {
    public String a;
    public Long c;
}
