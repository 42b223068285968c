// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzay, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_common;

public final class zzay {
    public zzay zza(int tag) {
        return this;
    }

    public Object zzb() {
        return this;
    }
}
