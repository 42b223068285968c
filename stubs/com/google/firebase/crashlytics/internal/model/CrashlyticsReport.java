// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): CrashlyticsReport, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String b();
    }
}
