// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): ConfigFetchHandler, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class ConfigFetchHandler {
    public ConfigMetadataClient h;

    public Task<?> b(Task<?> task, long minimumFetchIntervalInSeconds, Map<?, ?> extraHeaders) {
        return task;
    }
}
