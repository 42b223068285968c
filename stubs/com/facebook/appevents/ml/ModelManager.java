// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ModelManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.ml;

import java.io.File;

import org.json.JSONObject;

public final class ModelManager {
    public static final ModelManager a = new ModelManager();

    public void a(JSONObject models) {
    }

    public void b() {
    }

    public JSONObject c() {
        return null;
    }

    public static String[] f(Task task, float[][] denses, String[] texts) {
        return null;
    }

    public enum Task {
        /**
         * Only this task here; the SDK also defines MTML_INTEGRITY_DETECT.
         */
        MTML_APP_EVENT_PREDICTION
    }

    public static final class TaskHandler {
        public Model g;
        public File f;
        public Runnable h;
    }
}
