// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zbtk, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbtk {
    public static int zbD(int value) {
        return 0;
    }
}
