// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzll, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzll {
    public static zzll zzg(zzhz event, int flags) {
        return new zzll();
    }
}
