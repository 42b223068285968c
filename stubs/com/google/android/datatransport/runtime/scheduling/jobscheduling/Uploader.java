// Stand-in for Google DataTransport (com.google.android.datatransport:transport-runtime): Uploader, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Map;

public class Uploader {
    public static Object c(Uploader uploader) {
        return null;
    }

    public static Object e(Uploader uploader, Iterable<?> events) {
        return null;
    }

    public static Object f(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        return null;
    }

    public static Object h(Uploader uploader, Map<?, ?> countMap) {
        return null;
    }
}
