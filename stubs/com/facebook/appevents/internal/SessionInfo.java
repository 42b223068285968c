// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): SessionInfo, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.internal;

import java.util.UUID;

public class SessionInfo {
    public Long b;
    public UUID c;
    public int d;
    public Long e;
    public SourceApplicationInfo f;

    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        // sessionStartTime is ignored, unlike the SDK's SessionInfo, which keeps it.
        b = sessionLastEventTime;
    }

    public void a() {
    }
}
