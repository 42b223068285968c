// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzhz, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhz {
    public zzhz zzc(Object options) {
        return this;
    }

    public zzhz zze(Object details) {
        return this;
    }
}
