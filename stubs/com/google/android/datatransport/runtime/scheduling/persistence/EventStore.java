// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): EventStore, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}
