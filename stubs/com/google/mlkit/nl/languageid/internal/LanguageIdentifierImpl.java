// Stand-in for ML Kit (com.google.mlkit): LanguageIdentifierImpl, only the members the tree names (under the names it uses); no service behind them.
package com.google.mlkit.nl.languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.firebase.inject.Provider;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    public final Object f;
    public final AtomicReference<zzg> d;

    public LanguageIdentifierImpl(LanguageIdentificationOptions options, zzg holder, zzli eventLogger,
            Executor executor) {
        f = options;
        d = new AtomicReference<>(holder);
    }

    public static Object d() {
        return null;
    }

    public static class Factory {
        public zzli a;
        public zzg b;
        public Executors c;
    }

    public static class Executors {
        public Provider<Executor> a;
    }
}
