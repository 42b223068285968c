// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzae, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzae {
    public zzae zza(int tag) {
        return this;
    }

    public Object zzb() {
        return this;
    }
}
