// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): ConfigCacheClient, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task<ConfigContainer> c;
}
