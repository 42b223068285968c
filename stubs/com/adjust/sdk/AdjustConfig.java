// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, v5 API): AdjustConfig.
package com.adjust.sdk;

import android.content.Context;

/**
 * Stores its arguments privately; this stub has no getters and does nothing else.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final Context context;
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
