// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): the SDK's log levels.
package com.adjust.sdk;

/**
 * Only WARN exists in this stub; Adjust's own enum has more levels.
 */
public enum LogLevel {
    WARN
}
