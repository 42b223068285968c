// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): SynchronizationGuard, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
