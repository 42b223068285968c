// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): DefaultScheduler, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    public static void b(DefaultScheduler scheduler, TransportContext transportContext,
            TransportScheduleCallback callback, EventInternal event) {
    }
}
