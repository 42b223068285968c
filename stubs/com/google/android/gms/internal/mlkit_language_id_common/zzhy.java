// Stand-in for ML Kit internals (com.google.mlkit / play-services-mlkit): zzhy, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.mlkit_language_id_common;

public enum zzhy {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
