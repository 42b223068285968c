// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): RemoteServiceWrapper, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

import java.util.List;

public final class RemoteServiceWrapper {
    public static final RemoteServiceWrapper a = new RemoteServiceWrapper();

    public Object b(EventType eventType, String applicationId, List<AppEvent> appEvents) {
        return null;
    }

    public enum EventType {
        /**
         * Only this type here; the SDK also has MOBILE_INSTALL_EVENT.
         */
        CUSTOM_APP_EVENTS
    }
}
