// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzai, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzai {
    public zzai zza(int tag) {
        return this;
    }

    public Object zzb() {
        return this;
    }
}
