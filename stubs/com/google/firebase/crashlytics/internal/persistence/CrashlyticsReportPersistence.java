// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): CrashlyticsReportPersistence, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.crashlytics.internal.persistence;

public final class CrashlyticsReportPersistence {
    public static final int f = 0;
}
