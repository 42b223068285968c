// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FileDownloadTask, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void c(File file);
    }
}
