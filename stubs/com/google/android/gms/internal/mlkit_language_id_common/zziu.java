// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zziu, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zziu {
    public zziu zzf(Object value) {
        return this;
    }

    public Object zzi() {
        return this;
    }
}
