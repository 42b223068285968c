// Stand-in for ML Kit Translate (com.google.mlkit:translate): the Translator client interface.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends Closeable {
    Task<String> translate(String text);

    Task<Void> downloadModelIfNeeded();

    @Override
    void close();
}
