// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): AlarmManagerSchedulerBroadcastReceiver, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static void a() {
    }
}
