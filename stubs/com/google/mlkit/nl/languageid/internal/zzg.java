// Stand-in for ML Kit (com.google.mlkit): zzg, only the members the tree names (under the names it uses); no service behind them.
package com.google.mlkit.nl.languageid.internal;

import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzg {
    public LanguageIdentificationOptions e;
    public final AtomicInteger b = new AtomicInteger();
}
