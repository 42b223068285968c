// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): TransportScheduleCallback, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
}
