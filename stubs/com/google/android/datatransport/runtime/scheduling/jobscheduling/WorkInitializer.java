// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): WorkInitializer, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static Object a(WorkInitializer initializer) {
        return null;
    }
}
